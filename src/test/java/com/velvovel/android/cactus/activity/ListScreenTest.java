package com.velvovel.android.cactus.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovel.android.cactus.AppTestBase;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Finding rows and texts on the list screens, and handing a screen's result back to its caller. */
public abstract class ListScreenTest extends AppTestBase {

    /** All texts shown under a view, joined by '|'. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The row of the list whose texts contain the given text, scrolled into view; null if none. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Texts of every row of the list. */
    protected static String allRows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                sb.append(texts(holder.itemView)).append('\n');
            }
        }
        return sb.toString();
    }

    /** Gives the finished screen's result to the screen that started it for a result. */
    protected static void deliverResult(Activity caller, Activity finished) {
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

}
