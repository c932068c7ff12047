/*
 * Reports when a scroll begins and when it has settled. The first scroll change while
 * lastScrollUpdate is -1 calls onScrollStart and posts scrollerTask; each later change only
 * refreshes the timestamp. The task calls onScrollEnd and resets the timestamp to -1 once more
 * than 100 ms pass with no change; otherwise it reposts itself. A listener must be set before
 * scrolling, since it is called without a null check.
 */
package com.velvovel.android.cactus.view;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;

public class CustomScrollView extends NestedScrollView {
    private ScrollStateListener mScrollStateListener;

    public interface ScrollStateListener {
        void onScrollStart();

        void onScrollEnd();
    }
    private long delayMillis = 0;
    private Runnable scrollerTask;
    private long lastScrollUpdate = -1;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollerTask = new Runnable() {

            public void run() {
                long newTime = System.currentTimeMillis();
                if (newTime - lastScrollUpdate > 100) {
                    lastScrollUpdate = -1;
                    mScrollStateListener.onScrollEnd();
                } else {
                    // With delayMillis at 0, the check reposts on each pass of the message loop
                    // until the 100 ms gap appears.
                    postDelayed(this, delayMillis);
                }
            }
        };
    }

    public void setScrollStateListener(ScrollStateListener mScrollStateListener) {
        this.mScrollStateListener = mScrollStateListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (lastScrollUpdate == -1) {
            mScrollStateListener.onScrollStart();
            postDelayed(scrollerTask, delayMillis);
        }

        lastScrollUpdate = System.currentTimeMillis();
    }
}
