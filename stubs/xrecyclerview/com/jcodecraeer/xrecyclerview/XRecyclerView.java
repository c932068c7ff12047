/*
 * Stands in for com.jcodecraeer.xrecyclerview.XRecyclerView (XRecyclerView library, not served by any
 * registry reachable here): an androidx RecyclerView whose LoadingListener gets onRefresh() from refresh()
 * or from pulling down at the top of the list, and onLoadMore() when the list comes to rest at its end,
 * unless more is already loading, a refresh runs, or setNoMore(true) was called. The header and footer
 * keep their state but are not drawn in the list.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private boolean isLoadingData;
    private boolean isNoMore;
    private int limitNumberToCallLoadMore = 1;
    private float mDownY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshHeader.setProgressStyle(style);
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public void refresh() {
        if (mLoadingListener != null) {
            mRefreshHeader.setState(ArrowRefreshHeader.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    /** Drops the listener: a destroyed list calls nobody any more. */
    public void destroy() {
        mLoadingListener = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isNoMore
                || mRefreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING
                || !(layoutManager instanceof LinearLayoutManager) || adapter == null
                || layoutManager.getChildCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - limitNumberToCallLoadMore) {
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    /** A downward pull of more than 60dp that starts with the list at its top refreshes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && !canScrollVertically(-1)
                        && ev.getY() - mDownY > 60 * getResources().getDisplayMetrics().density) {
                    refresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
