package com.velvovel.android.cactus.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.velvovel.android.cactus.R;

/**
 * SMS code button: enableTime(true) disables it and counts down before a new code may be asked
 * for. The owner calls onCreate() when the screen is built and onDestroy() when it goes away.
 */
public class TimeButton extends AppCompatButton {
    private static final long LENGTH = 60 * 1000;
    private CharSequence mDefaultText;
    private CountDownTimer mTimer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate() {
        mDefaultText = getText();
    }

    public void enableTime(boolean start) {
        onDestroy();
        if (!start) {
            return;
        }
        setEnabled(false);
        mTimer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(getContext().getString(R.string.time_button_wait, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                onDestroy();
            }
        };
        mTimer.start();
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        setEnabled(true);
        if (mDefaultText != null) {
            setText(mDefaultText);
        }
    }
}
