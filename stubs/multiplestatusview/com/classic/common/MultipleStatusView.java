/*
 * Stands in for com.classic.common.MultipleStatusView (MultipleStatusView library, not served by any
 * registry reachable here): a FrameLayout that shows its own children (the content), or instead an empty,
 * error or loading view it builds in code.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        showOnly(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addStatusView(text("暂无数据"));
        }
        showOnly(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(text("加载失败"));
        }
        showOnly(mErrorView);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addStatusView(new ProgressBar(getContext()));
        }
        showOnly(mLoadingView);
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    private boolean isStatusView(View view) {
        return view == mEmptyView || view == mErrorView || view == mLoadingView;
    }

    /** Shows the given status view alone, or with null the content children alone. */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = isStatusView(child) ? child == shown : shown == null;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
