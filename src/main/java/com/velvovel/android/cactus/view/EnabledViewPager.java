/*
 * A ViewPager whose page swiping is switched at run time by setNoScroll. While the flag is set,
 * both touch handling and interception return false, so touches go to the child views.
 */
package com.velvovel.android.cactus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, e.g. while the POS list is in multi-select mode.
 */
public class EnabledViewPager extends ViewPager {
    private boolean noScroll = false;

    public EnabledViewPager(Context context) {
        super(context);
    }

    public EnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the superclass never sees the event, so the pager's own drag handling
        // does not run.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
