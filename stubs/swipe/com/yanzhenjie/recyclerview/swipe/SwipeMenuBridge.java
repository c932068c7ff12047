/*
 * Stands in for the SwipeRecyclerView 1.x library (com.yanzhenjie.recyclerview.swipe): its served build extends the
 * support RecyclerView and its item click takes one argument where this app passes (SwipeMenuBridge, int).
 * Tells a menu click listener which menu (direction) and which item of it (position) was tapped.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final int mDirection;
    private final int mPosition;
    private final SwipeMenuLayout mLayout;

    SwipeMenuBridge(int direction, int position, SwipeMenuLayout layout) {
        mDirection = direction;
        mPosition = position;
        mLayout = layout;
    }

    public int getDirection() {
        return mDirection;
    }

    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mLayout.close();
    }
}
