/*
 * Stands in for the SwipeRecyclerView 1.x library (com.yanzhenjie.recyclerview.swipe): its served build extends the
 * support RecyclerView and its item click takes one argument where this app passes (SwipeMenuBridge, int).
 * The items of one side's menu, in the order they were added.
 */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
