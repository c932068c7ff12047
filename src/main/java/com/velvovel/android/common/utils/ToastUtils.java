/*
 * Shows toasts through the context stored by Utils.init, so no activity is needed.
 * showShortToastSafe posts to the main looper for callers on other threads.
 */
package com.velvovel.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the application context.
 */
public class ToastUtils {

    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    /** May be called from any thread. */
    public static void showShortToastSafe(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> showShortToast(text));
    }
}
