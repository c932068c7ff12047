/*
 * Drives the paged goods list screen. loadStoreListData asks the view for its paging state and
 * fetches a page through RemoteStoreListDataSource. It then either merges the entries into
 * dataList or shows an error, and tells the view which refresh or load-more animation has
 * finished. The adapter from getStoreListAdapter is given dataList and reports clicks back here,
 * and a click opens the detail screen. getStoreListAdapter must run before a successful response
 * reaches handleStoreListData, because that method reads the adapter's list.
 */
package com.velvovel.android.cactus.activity.store.storelist.presenter;

import com.velvovel.android.cactus.activity.store.storelist.adapter.StoreListAdapter;
import com.velvovel.android.cactus.activity.store.storelist.callback.StoreItemClickListener;
import com.velvovel.android.cactus.activity.store.storelist.data.RemoteStoreListDataSource;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.StoreList;
import com.velvovel.android.cactus.activity.store.storelist.data.source.StoreListDataSource;
import com.velvovel.android.cactus.activity.store.storelist.presenter.inter.IStoreListPresenter;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class StoreListPresenter implements IStoreListPresenter.Presenter, StoreItemClickListener {

    private RemoteStoreListDataSource mDataSource;

    private IStoreListPresenter.View mView;

    private StoreListAdapter mStoreListAdapter;

    /**
     * Entries shown so far. A refresh replaces them and a load-more appends to them, so after each
     * success the list holds every page loaded since the last refresh.
     */
    private List<Info> dataList = new ArrayList<>();

    public StoreListPresenter(IStoreListPresenter.View view) {
        mView = view;

        mDataSource = new RemoteStoreListDataSource();

        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadStoreListData(String token, String goodsTags, String signKey) {
        // No request is made while the view reports itself inactive, so no callback fires.
        if (mView.isActive()) {

            final int startNum = mView.getPageStart();
            int nPageLength = mView.getPageLength();
            // loadType is captured now so that completeLoad ends the animation for this request,
            // even if the view's load type changes before the response.
            final int loadType = mView.getLoadType();
            // 2: loading more at the footer, 1: refreshing from the header
            if (loadType == Constants.LIST_LOAD_MORE) {
                mView.enableListViewLoadMore(true);
            } else if (loadType == Constants.LIST_LOAD_REFRESH) {
                mView.resetListViewState();
            }
            mDataSource.loadStoreListData(token, startNum, nPageLength,goodsTags, signKey, new StoreListDataSource.IStoreListDataCallback() {
                @Override
                public void loadStoreListSuccess(StoreList data) {
                    switch (data.respcd) {
                        case "0000":
                            handleStoreListData(data);
                            break;
                        default:
                            // A failure on the first page (start 0) uses the two-argument
                            // showError; other pages use the one-argument form.
                            if (mView.getPageStart() == 0) {
                                mView.showError(data.respmsg, true);
                            } else {
                                mView.showError(data.respmsg);
                            }
                            completeLoad(loadType);
                            break;
                    }

                }

                @Override
                public void loadStoreListNotAvailable() {
                    if (mView.getPageStart() == 0) {
                        mView.showError("加载数据失败,请检查网络", true);
                    } else {
                        mView.showError("加载数据失败,请检查网络");
                    }
                    completeLoad(loadType);
                }
            });
        }
    }

    private void completeLoad(int loadType) {
        if (loadType == Constants.LIST_LOAD_REFRESH) {
            mView.setViewRefreshComplete();
        } else if (loadType == Constants.LIST_LOAD_MORE) {
            mView.setViewLoadMoreComplete();
        }
    }

    @Override
    public StoreListAdapter getStoreListAdapter() {
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new StoreListAdapter();
            mStoreListAdapter.setDataList(dataList);
            mStoreListAdapter.setOnClickListener(this);
        }
        return mStoreListAdapter;
    }

    @Override
    public void handleStoreListData(StoreList data) {
        // cnt is the server's total item count, not the page size. Integer.parseInt throws
        // NumberFormatException if it is not a decimal integer string.
        int cnt = Integer.parseInt(data.data.data.cnt);
        if (cnt > 0) {
            List<Info> departmentList = data.data.data.info;
            int loadType = mView.getLoadType();
            // The load type is read again here, at response time. Any value other than 1 or 2 adds
            // nothing and completes no animation.
            switch (loadType) {
                case 1:
                    dataList.clear();
                    dataList.addAll(departmentList);
                    mView.setViewRefreshComplete();
                    break;
                case 2:
                    dataList.addAll(departmentList);
                    mView.setViewLoadMoreComplete();
                    break;
            }
            // Load-more stays on while fewer than cnt items are held. With cnt 25 and pages of 10,
            // sizes 10 and 20 enable it and size 25 disables it. A size above cnt leaves the
            // setting as it was.
            if (cnt > mStoreListAdapter.getDataList().size()) {
                mView.enableListViewLoadMore(true);
            } else if (cnt == mStoreListAdapter.getDataList().size()) {
                mView.enableListViewLoadMore(false);
            }
            mStoreListAdapter.notifyDataSetChanged();
        } else {
            // An empty result shows the empty view only for the first page. A later empty page
            // leaves the list unchanged.
            if (mView.getPageStart() == 0) {
                mView.showViewEmpty();
            }
            if (mView.getLoadType() == Constants.LIST_LOAD_REFRESH) {
                mView.setViewRefreshComplete();
            }
        }
    }

    @Override
    public void onStoreItemClick(Info info) {
        mView.goToDetailActivity(info);
    }
}
