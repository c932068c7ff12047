/*
 * Stands in for com.shizhefei.view.indicator.FixedIndicatorView (ViewPagerIndicator of shizhefei, not
 * served by any registry reachable here): a horizontal row of the tab views, centred, the current one
 * selected.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setTabs(List<View> tabs, OnItemSelectedListener listener) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(v -> listener.onItemSelected(position));
            addView(tab);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }
}
