/*
 * Stands in for com.shizhefei.view.indicator.Indicator (ViewPagerIndicator of shizhefei, not served by any
 * registry reachable here): a view that shows one tab per page and marks the current one.
 */
package com.shizhefei.view.indicator;

import android.view.View;

import java.util.List;

public interface Indicator {
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /** Shows these tabs; a tap on tab i tells the listener i. */
    void setTabs(List<View> tabs, OnItemSelectedListener listener);

    /** Marks tab item as selected (View.setSelected) and the others not. */
    void setCurrentItem(int item);
}
