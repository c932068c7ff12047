/*
 * Loads a partner's order records page by page from a remote source and feeds them into a list
 * adapter shown by the view. The constructor registers the presenter with its view, and start
 * builds the adapter around a shared list. Each load asks the view whether it is refreshing or
 * loading more, which decides whether the shared list is cleared or appended to. A failed load
 * more rolls the view's paging offset back, so the same page is asked for again.
 */
package com.velvovel.android.cactus.activity.manage.order_list.presenter;

import com.velvovel.android.cactus.activity.manage.order_list.adapter.PartnerOrderListAdapter;
import com.velvovel.android.cactus.activity.manage.order_list.presenter.inter.IPartnerOrderListPresenter;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.RemoteLoadBuyListData;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.Info;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.inter.IRemoteLoadBuyListData;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IBuyListPresenter;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class PartnerOrderListPresenter implements IBuyListPresenter.Presenter {

    private IRemoteLoadBuyListData mDataSource;
    private IPartnerOrderListPresenter.View mView;
    private PartnerOrderListAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so changes here show after notifyDataSetChanged; only
     * start replaces it.
     */
    private List<Info> mLists;
    private int totalCnt;

    public PartnerOrderListPresenter(IPartnerOrderListPresenter.View view) {
        this.mView = view;
        mView.setPresenter(this);
        mDataSource = new RemoteLoadBuyListData();
    }

    /**
     * Must run before any load result arrives, because the success callback uses mLists and
     * mAdapter.
     */
    @Override
    public void start() {
        mAdapter = new PartnerOrderListAdapter();
        mLists = new ArrayList<>();
        mAdapter.setPartnerOrderList(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadBuyListData(String userToken, String sonId, String start, String length, String appSecret) {
        // When the view is detached, nothing is requested and no loading or status state changes.
        if (mView.isActive()) {
            mView.showContent();

            mDataSource.loadRemoteBuyListData(userToken, sonId, start, length, appSecret, new IRemoteLoadBuyListData.LoadBuyListDataCallback() {
                @Override
                public void loadBuyListFinish(BuyList buyList) {
                    if (buyList.respcd.equals("0000")) {

                        totalCnt = Integer.parseInt(buyList.data.cnt);

                        // list state 1: refresh, 2: load more
                        if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                            // A refresh replaces the list: with a count of 0 the cleared list is
                            // shown as empty, and the method hides the loading indicator itself
                            // before returning early.
                            mLists.clear();
                            if (totalCnt == 0) {
                                mAdapter.notifyDataSetChanged();
                                mView.hideLoading();
                                mView.showEmpty();
                                return;
                            }
                        }
                        // Load more appends the page, e.g. 10 rows after the first 10 gives 20.
                        mLists.addAll(buyList.data.info);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mView.showError(buyList.respmsg);
                    }
                    mView.hideLoading();
                }

                @Override
                public void loadBuyListNotAvailable() {
                    // Only a failed load more has advanced the view's offset, so only it is
                    // undone; a failed refresh already starts at 0.
                    if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                        mView.rollBackListStart();
                    }
                    mView.showError("加载订货记录失败,请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }
}
