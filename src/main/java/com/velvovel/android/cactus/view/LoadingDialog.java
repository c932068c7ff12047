/*
 * A title-less dialog built from dialog_loading that holds a spinner and a message line.
 * showDialog displays it with the spinner. failed hides the spinner, shows a message and dismisses
 * the dialog 1.5 s later. The shared main-thread handler lets a later showDialog cancel a close
 * that is still pending.
 */
package com.velvovel.android.cactus.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvovel.android.cactus.R;

/**
 * Progress dialog shown while a request runs. failed() turns it into a short failure notice that
 * closes itself.
 */
public class LoadingDialog extends Dialog {
    private static final long FAILED_SHOW_TIME = 1500;
    private ProgressBar progressBar;
    private TextView messageText;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        progressBar = findViewById(R.id.loading_progress);
        messageText = findViewById(R.id.loading_text);
    }

    /**
     * Returns this so the call can be chained with showDialog.
     */
    public LoadingDialog text(String text) {
        messageText.setText(text);
        return this;
    }

    public void showDialog() {
        // Drops any close still pending from an earlier failed call, so a reused dialog is not
        // dismissed partway through its new run.
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.VISIBLE);
        show();
    }

    public void failed() {
        failed(getContext().getString(R.string.loading_failed));
    }

    public void failed(String message) {
        progressBar.setVisibility(View.GONE);
        messageText.setText(message);
        // failed does not show the dialog itself; it only changes the views and schedules the
        // dismiss.
        handler.postDelayed(this::dismiss, FAILED_SHOW_TIME);
    }
}
