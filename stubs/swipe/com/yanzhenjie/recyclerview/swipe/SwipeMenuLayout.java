/*
 * Stands in for the SwipeRecyclerView 1.x library (com.yanzhenjie.recyclerview.swipe): its served build extends the
 * support RecyclerView and its item click takes one argument where this app passes (SwipeMenuBridge, int).
 * A row as the list shows it: the app's row view, then its right menu, hidden until the row is swiped
 * to the left. Each menu item is a text button with its image above the text.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuLayout extends LinearLayout {
    private final LinearLayout mRightMenu;
    RecyclerView.ViewHolder holder;

    SwipeMenuLayout(Context context, View content, SwipeMenu rightMenu, final SwipeMenuRecyclerView parent) {
        super(context);
        setOrientation(HORIZONTAL);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addView(content, new LayoutParams(0, height, 1f));
        mRightMenu = new LinearLayout(context);
        mRightMenu.setVisibility(GONE);
        addView(mRightMenu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < rightMenu.getMenuItems().size(); i++) {
            SwipeMenuItem item = rightMenu.getMenuItems().get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            if (item.textColor != 0) {
                button.setTextColor(item.textColor);
            }
            if (item.background != 0) {
                button.setBackgroundResource(item.background);
            }
            button.setCompoundDrawablesWithIntrinsicBounds(0, item.image, 0, 0);
            final int menuPosition = i;
            button.setOnClickListener(v -> parent.onMenuItemClick(
                    new SwipeMenuBridge(SwipeMenuRecyclerView.RIGHT_DIRECTION, menuPosition, this), holder));
            mRightMenu.addView(button, new LayoutParams(item.width, item.height));
        }
    }

    boolean hasMenu() {
        return mRightMenu.getChildCount() > 0;
    }

    public boolean isMenuOpen() {
        return mRightMenu.getVisibility() == VISIBLE;
    }

    public void open() {
        mRightMenu.setVisibility(VISIBLE);
    }

    public void close() {
        mRightMenu.setVisibility(GONE);
    }
}
