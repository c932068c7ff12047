/*
 * Stands in for com.jcodecraeer.xrecyclerview.ArrowRefreshHeader of the XRecyclerView library (not served
 * by any registry reachable here): a plain text view holding the pull-to-refresh state.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows refresh state as text only; setProgressStyle just stores the style, unlike the library
 * header, which draws an arrow and a styled progress indicator.
 */
public class ArrowRefreshHeader extends TextView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private int mState = STATE_NORMAL;
    private int mProgressStyle;
    private boolean mRefreshTimeVisible;
    private Date mLastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setText("下拉刷新");
    }

    public void setRefreshTimeVisible(boolean show) {
        mRefreshTimeVisible = show;
    }

    public void setProgressStyle(int style) {
        mProgressStyle = style;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        String text = state == STATE_REFRESHING ? "正在刷新..." : state == STATE_DONE ? "刷新完成" : "下拉刷新";
        if (mRefreshTimeVisible && mLastRefreshTime != null) {
            text += "  上次更新 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(mLastRefreshTime);
        }
        setText(text);
    }

    public void refreshComplete() {
        mLastRefreshTime = new Date();
        setState(STATE_DONE);
    }
}
