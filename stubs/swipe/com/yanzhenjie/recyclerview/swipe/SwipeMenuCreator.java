/*
 * Stands in for the SwipeRecyclerView 1.x library (com.yanzhenjie.recyclerview.swipe): its served build extends the
 * support RecyclerView and its item click takes one argument where this app passes (SwipeMenuBridge, int).
 * Builds the menus of a row: called once for each row view created, with that row's view type.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
