/*
 * Shows the stores for one tag as a two-column grid, with a status layer for empty and error
 * states, and pages through them by offset. Attaching to a window and pull-to-refresh both reset
 * the offset to 0 and mark the load as a refresh. Load-more marks the load and advances the offset
 * by the page length. Each of these then asks the presenter to load, passing the app's token and
 * secret. The presenter reads the offset, page length and load type back through the View methods
 * and reports completion, empty results or errors. Building the view creates the presenter, which
 * must register itself before the adapter is read.
 */
package com.velvovel.android.cactus.activity.store.storelist.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.store.storelist.adapter.StoreListAdapter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.activity.store.storelist.presenter.StoreListPresenter;
import com.velvovel.android.cactus.activity.store.storelist.presenter.inter.IStoreListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;

public class StoreListView extends FrameLayout implements IStoreListPresenter.View, XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private boolean isActive;
    /**
     * Starts as a refresh. The presenter reads it through getLoadType to tell a first page apart
     * from an appended one.
     */
    private int listViewLoadingType = Constants.LIST_LOAD_REFRESH;
    private IStoreListPresenter.Presenter mPresenter;
    /**
     * Offset of the first item to request. For example, two load-mores from 0 take it to 20, and a
     * failed load then steps it back to 10.
     */
    private int pageStart = 0;
    private int pageLength = 10;
    private Activity mContext;
    private StoreListAdapter mStoreListAdapter;
    private Data_ mUserInfo;
    private String mTagId;

    public StoreListView(@NonNull Context context, @Nullable AttributeSet attrs, Data_ userInfo, String tagId) {
        super(context, attrs);
        mTagId = tagId;
        // The context must be an Activity, or this cast throws ClassCastException.
        mContext = (Activity) context;
        mUserInfo = userInfo;
        initView();
    }

    public StoreListView(Context context, Data_ userInfo, String tagId) {
        super(context);
        mContext = (Activity) context;
        mTagId = tagId;
        mUserInfo = userInfo;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.view_store_list, this);
        ButterKnife.bind(this, this);
        recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerview.getDefaultFootView().setNoMoreHint("\u5df2\u52a0\u8f7d\u5168\u90e8\u6570\u636e");
        recyclerview.setLoadingListener(this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(25);
        // The presenter registers itself with this view through setPresenter
        new StoreListPresenter(this);
        // mPresenter is non-null here only because the presenter constructor called setPresenter.
        // Reading the adapter before that registration would throw NullPointerException.
        mStoreListAdapter = mPresenter.getStoreListAdapter();
        recyclerview.setAdapter(mStoreListAdapter);

    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void rollbackPage(int pageStart) {
        // This guard keeps the offset from going negative. At 0 nothing changes, and at 10 it
        // returns to 0.
        if (pageStart > 0) {
            this.pageStart -= pageLength;
        }
    }

    @Override
    public void nextPage() {
        pageStart += pageLength;
    }

    @Override
    public int getLoadType() {
        return listViewLoadingType;
    }

    @Override
    public void setViewLoadMoreComplete() {
        recyclerview.loadMoreComplete();
    }

    @Override
    public void setViewRefreshComplete() {
        recyclerview.refreshComplete();
    }

    @Override
    public void showViewEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void resetListViewState() {
        recyclerview.reset();
    }

    @Override
    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    @Override
    public int getPageStart() {
        return pageStart;
    }

    @Override
    public void enableListViewLoadMore(boolean enable) {
        // The list's flag means "no more", so it is the inverse of enable. Passing false shows the
        // footer's no-more hint.
        recyclerview.setNoMore(!enable);
    }

    @Override
    public int getPageLength() {
        return pageLength;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, isActive reports false until the next attach.
        isActive = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Every attach starts a refresh from page start 0, so detaching and reattaching
        // loads the first page again.
        listViewLoadingType = Constants.LIST_LOAD_REFRESH;
        setPageStart(0);
        mPresenter.loadStoreListData(MyApplication.getUserToken(), this.mTagId, MyApplication.getAppSecret());
    }

    @Override
    public void setPresenter(IStoreListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
        // Undoing the offset advance lets the next load-more request the same page again.
        rollbackPage(pageStart);
    }

    @Override
    public void showError(String error, boolean showStatusError) {
        showError(error);
        if (showStatusError) {
            multipleStatusView.showError();
        }
    }

    @Override
    public void onRefresh() {
        // Resets the list's load-more state, so a refresh after the last page has been reached can
        // page forward again.
        recyclerview.reset();
        setPageStart(0);
        listViewLoadingType = Constants.LIST_LOAD_REFRESH;
        mPresenter.loadStoreListData(MyApplication.getUserToken(), mTagId, MyApplication.getAppSecret());
    }

    @Override
    public void onLoadMore() {
        listViewLoadingType = Constants.LIST_LOAD_MORE;
        // The offset is advanced before the request, so the presenter asks for the next page. If
        // that load fails, showError rolls the offset back.
        nextPage();
        mPresenter.loadStoreListData(MyApplication.getUserToken(), mTagId, MyApplication.getAppSecret());
    }

    @Override
    public void goToDetailActivity(Info storeItem) {
        // Opens the detail route with the user info as a Serializable and the tapped item as a
        // Parcelable, under the keys userInfo and storeItem.
        ARouter.getInstance().build("/cactus/aty/store_detail").withSerializable("userInfo", mUserInfo)
                .withParcelable("storeItem", storeItem).navigation();
    }

    @Override
    public void needReLogin() {
    }
}
