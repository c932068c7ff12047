package com.velvovel.android.cactus.activity.credit_card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.RecommendListActivity;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.RecommendSearchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

public class RecommendListTest extends CreditCardTestBase {

    private RecommendListActivity records;

    /** Opens the records from the credit-card home; the pager holds the first two status tabs. */
    private void openRecords() {
        openHome();
        records = open(home, R.id.application_card_record_linear, RecommendListActivity.class);
    }

    /** The list of the page at the given pager child (pages 0 and 1 are added in order). */
    private RecyclerView list(int page) {
        ViewPager pager = records.findViewById(R.id.view_pager);
        return pager.getChildAt(page).findViewById(R.id.recyclerview);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void recordsLoadByPagesAndARefreshStartsAgainFromTheFirst() {
        openRecords();
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        RecyclerView all = list(0);
        waitFor(() -> count(all) == 10);

        loadMore(all);

        ((XRecyclerView) all).refresh();
        waitFor(() -> count(all) == 10);
    }

    /** Scrolls the first page of ten to its end, which loads the remaining four of the 14. */
    private void loadMore(RecyclerView all) {
        all.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> count(all) == 14);
    }

    @Test
    public void aStatusTabListsOnlyThatStatus() {
        openRecords();
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        assertEquals("审核中", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView pending = list(1);
        waitFor(() -> count(pending) == 4);
        for (int i = 0; i < pending.getChildCount(); i++) {
            assertEquals("审核中", ((TextView) pending.getChildAt(i).findViewById(R.id.status_text)).getText().toString());
        }
    }

    /** Sets a date with the search screen's picker: the chip opens it, the day wheel turns, 完成 closes it. */
    private void pickDay(RecommendSearchActivity search, int chip, int day) {
        search.findViewById(chip).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(search.findViewById(android.R.id.content), wheels);
        NumberPicker dayWheel = wheels.get(2);
        shadowOf(dayWheel).getOnValueChangeListener().onValueChange(dayWheel, dayWheel.getValue(), day);
        search.findViewById(R.id.tv_finish).performClick();
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Opens the search from the records, lets the caller fill it, searches and hands the result back. */
    private void search(Consumer<RecommendSearchActivity> fill) {
        records.findViewById(R.id.txt_right_title).performClick();
        RecommendSearchActivity search = startNext(RecommendSearchActivity.class);
        fill.accept(search);
        search.findViewById(R.id.search_btn).performClick();
        shadowOf(records).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    @Test
    public void aSearchByDatesListsOnlyThatPeriodUntilTheDatesAreCleared() {
        openRecords();
        RecyclerView all = list(0);
        waitFor(() -> count(all) == 10);
        loadMore(all);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // this month so far, searched after a load-more: the seed puts six applications in it
        search(s -> {
            pickDay(s, R.id.start_time_edit, 1);
            pickDay(s, R.id.end_time_edit, today);
        });
        waitFor(() -> count(all) == 6);
        View timeChip = ((View) all.getParent().getParent()).findViewById(R.id.time_chip);
        assertEquals(View.VISIBLE, timeChip.getVisibility());

        // picked again and cleared with the chips' close icons: no date filter and no time chip
        search(s -> {
            pickDay(s, R.id.start_time_edit, 1);
            ((Chip) s.findViewById(R.id.start_time_edit)).performCloseIconClick();
            pickDay(s, R.id.end_time_edit, today);
            ((Chip) s.findViewById(R.id.end_time_edit)).performCloseIconClick();
        });
        waitFor(() -> count(all) == 10);
        assertEquals(View.GONE, timeChip.getVisibility());
    }
}
