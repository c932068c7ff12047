/*
 * Stands in for com.jcodecraeer.xrecyclerview.LoadingMoreFooter of the XRecyclerView library (not served
 * by any registry reachable here): a plain text view holding the load-more state and its hints.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private String noMoreHint = "没有更多了";
    private int mState = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        setText(state == STATE_LOADING ? "正在加载..." : state == STATE_NOMORE ? noMoreHint : "");
    }
}
