/*
 * Drives the paged withdrawal list. The view asks for a page, this presenter fetches it through
 * the remote data source, and then it fills the adapter it owns. start must run before
 * loadCashDrawListData, because it creates the list and adapter that the load path reads. The
 * view's list state decides whether old rows are cleared, and totalCnt stops load-more requests.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.cashdraw.list.adapter.CashDrawListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.cashdraw.list.callback.CashDrawListItemClickListener;
import com.velvovel.android.cactus.activity.cashdraw.list.data.Info;
import com.velvovel.android.cactus.activity.cashdraw.list.data.WithDrawList;
import com.velvovel.android.cactus.activity.cashdraw.list.presenter.inter.ICashDrawListPresenter;
import com.velvovel.android.cactus.activity.cashdraw.main.data.RemoteCashDrawDataSource;
import com.velvovel.android.cactus.activity.cashdraw.main.data.inter.IRemoteCashDrawDataSource;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class CashDrawListPresenter implements ICashDrawListPresenter.Presenter, CashDrawListItemClickListener {

    private ICashDrawListPresenter.View mView;
    private IRemoteCashDrawDataSource mDataSource;
    private CashDrawListRecyclerViewAdapter mAdapter;
    /**
     * Backing list that start hands to the adapter; its size is checked against totalCnt.
     */
    private List<Info> mLists;

    /**
     * Record count from the last successful response; it stays 0 until one arrives.
     */
    private int totalCnt;

    public CashDrawListPresenter(ICashDrawListPresenter.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mDataSource = new RemoteCashDrawDataSource();
    }

    /**
     * Switches to the content state first, so an earlier empty state is replaced. The refresh
     * indicator is ended after success, server error and network failure alike.
     */
    @Override
    public void loadCashDrawListData(String userToken, String start, String length, String appSecret) {
        mView.showContent();

        // state 2: loading more
        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
            // When the list already holds as many rows as the server reported, e.g. 20 of 20, the
            // footer shows its no-more hint and no request is sent.
            if(totalCnt == mLists.size()){
                mView.getRecyclerView().setNoMore(true);
                return;
            }
        }

        mDataSource.doLoadCashDrawListData(userToken, start, length, appSecret, new IRemoteCashDrawDataSource.LoadCashDrawListCallback() {
            @Override
            public void loadCashDrawListFinish(WithDrawList withDrawList) {
                if ((withDrawList.respcd).equals("0000")) {
                    // Throws NumberFormatException if cnt is not a decimal integer.
                    totalCnt = Integer.parseInt(withDrawList.data.data.cnt);

                    // state 1: refreshing
                    if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                        // A refresh replaces the list, so the adapter's items and the backing list
                        // are both emptied before the new page is set.
                        mAdapter.getItems().clear();
                        mLists.clear();
                        if (totalCnt == 0) {
                            mView.hideLoading();
                            mView.showEmpty();
                        }
                    }
                    mAdapter.setItems(withDrawList.data.data.info);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mView.showError(withDrawList.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void loadCashDrawListNotAvailable() {
                mView.showError("获取提现列表失败, 请检查网络");
                mView.hideLoading();
            }
        });
    }

    /**
     * Builds the list and adapter and attaches them to the view's recycler view.
     */
    @Override
    public void start() {
        mLists = new ArrayList<>();
        mAdapter = new CashDrawListRecyclerViewAdapter(mLists, this);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public CashDrawListRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Opens the detail route through ARouter with the tapped row's withdrawId.
     */
    @Override
    public void onCashDrawListItemClick(Info currentItem) {
        ARouter.getInstance()
                .build("/cactus/aty/cash_draw_detail")
                .withString("with_draw_id", currentItem.withdrawId)
                .navigation();
    }
}
