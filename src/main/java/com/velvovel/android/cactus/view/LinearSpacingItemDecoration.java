package com.velvovel.android.cactus.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacing pixels between the items of a linear list: orientation 1 is vertical, 0 horizontal.
 * With includeEdge the same spacing also goes before the first and after the last item.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public LinearSpacingItemDecoration(int orientation, int spacing, boolean includeEdge) {
        mOrientation = orientation;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        int before = position == 0 ? (mIncludeEdge ? mSpacing : 0) : mSpacing;
        int after = last && mIncludeEdge ? mSpacing : 0;
        if (mOrientation == 1) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
