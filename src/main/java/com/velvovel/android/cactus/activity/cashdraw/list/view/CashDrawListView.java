/*
 * Frame layout that shows the withdrawal list in a pull-to-refresh recycler view inside a
 * multiple-status view. It keeps the paging offset and the list state. Pull-to-refresh and
 * load-more set that state and then ask the presenter for a page at the current offset. The
 * presenter calls back into this view to show content, empty or error and to end the refresh
 * indicator. Each attach to a window starts a fresh refresh.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.list.data.Info;
import com.velvovel.android.cactus.activity.cashdraw.list.presenter.CashDrawListPresenter;
import com.velvovel.android.cactus.activity.cashdraw.list.presenter.inter.ICashDrawListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class CashDrawListView extends FrameLayout implements ICashDrawListPresenter.View {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;

    private Context mContext;

    private ICashDrawListPresenter.Presenter mPresenter;

    // 1: refreshing, 2: loading more
    private int listCurrentState = Constants.LIST_LOAD_REFRESH;
    private boolean isActive;

    /**
     * Offset sent as start; it moves by mLength per page, e.g. 0, 10, 20.
     */
    private int mStart = 0;
    private int mLength = 10; // 默认一页10行


    /**
     * Building the presenter makes it call setPresenter on this view, so mPresenter is assigned
     * the same object twice.
     */
    public CashDrawListView(@NonNull Context context) {
        super(context);
        mContext = context;
        mPresenter = new CashDrawListPresenter(this);
        initView();
    }

    public CashDrawListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPresenter = new CashDrawListPresenter(this);
        initView();
    }

    /**
     * Inflates the layout into this frame and binds the two fields. The recycler view must be
     * bound before it is configured here.
     */
    private void initView(){
        View view = inflate(mContext, R.layout.view_cash_draw_list, this);

        ButterKnife.bind(this, view);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Footer text shown once the presenter marks the list as having no more rows.
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listCurrentState = Constants.LIST_LOAD_REFRESH;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                listCurrentState = Constants.LIST_LOAD_MORE;
                loadMore();
            }
        });
        recyclerView.setLimitNumberToCallLoadMore(2);
    }

    /**
     * Each attach marks the view active and starts a refresh through the recycler view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Advances the offset by one page before requesting, e.g. from 0 to 10 with a length of 10.
     */
    private void loadMore() {
        mStart += mLength;
        mPresenter.loadCashDrawListData(MyApplication.getUserToken(), String.valueOf(mStart), String.valueOf(mLength), MyApplication.getAppSecret());
    }

    @Override
    public void showEmpty() {
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    /**
     * Ends the refresh indicator; the null check covers calls made after destroyView.
     */
    @Override
    public void hideLoading() {
        if (recyclerView != null) {
            recyclerView.refreshComplete();
        }
    }

    /**
     * Resets the offset to 0, so the request fetches the first page again.
     */
    @Override
    public void refreshData() {
        mStart = 0;
        mPresenter.loadCashDrawListData(MyApplication.getUserToken(), String.valueOf(mStart), String.valueOf(mLength), MyApplication.getAppSecret());
    }

    @Override
    public void showContent() {
        if (multipleStatusView != null) {
            multipleStatusView.showContent();
        }
    }

    /**
     * Releases the recycler view and clears the field. After this, hideLoading does nothing and
     * getRecyclerView returns null.
     */
    @Override
    public void destroyView() {
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    /**
     * Steps the offset back one page, e.g. from 20 to 10, which undoes one loadMore advance.
     */
    @Override
    public void rollBackListStart() {
        mStart = mStart - mLength;
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getListState() {
        return listCurrentState;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void setCashDrawListData(List<Info> mLists) {

    }

    @Override
    public void setPresenter(ICashDrawListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }
}
