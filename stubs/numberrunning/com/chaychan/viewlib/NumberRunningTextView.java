/*
 * Stands in for com.chaychan.viewlib.NumberRunningTextView (NumberRunningTextView library, not served by
 * any registry reachable here): a text view that shows the number it is given by setContent, at once
 * (the original counts up to it).
 */
package com.chaychan.viewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberRunningTextView extends TextView {

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String number) {
        setText(number);
    }
}
