package com.velvovel.android.cactus.activity.merchant_application.list.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Footer of the merchant application list: a spinner and a line of text telling whether more rows
 * are loading, may follow, or are all shown.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView {

    private final ProgressBar mProgressBar;
    private final TextView mTipText;

    public DefineLoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(48, 48));
        mTipText = new TextView(context);
        mTipText.setTextSize(14);
        addView(mTipText);
    }

    @Override
    public void onLoading() {
        mProgressBar.setVisibility(VISIBLE);
        mTipText.setText("正在加载...");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        mProgressBar.setVisibility(GONE);
        mTipText.setText(hasMore ? "上拉加载更多" : (dataEmpty ? "" : "已加载全部数据"));
    }
}
