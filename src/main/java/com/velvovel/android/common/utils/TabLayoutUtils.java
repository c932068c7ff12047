package com.velvovel.android.common.utils;

import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

    /** Lets the user switch tabs (true) or locks the tabs (false). */
    public static void enableTabs(TabLayout tabLayout, boolean enable) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(enable);
            tabStrip.getChildAt(i).setClickable(enable);
        }
    }
}
