/*
 * Feeds a paged merchant list into the view's XRecyclerView. start() creates the adapter and the
 * list it shares with it. The view then calls loadRemoteMerchantDataList with an offset, a page
 * size and search filters. RemoteMerchantDataSource answers through a callback that clears or
 * appends rows according to the view's list state. The server's total count, kept in totalCnt,
 * lets a later load-more stop without a request once that many rows are held.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.presenter;

import com.velvovel.android.cactus.activity.manage.manage_list.adapter.MyMerchantRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.manage.manage_list.data.RemoteMerchantDataSource;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Merchant;
import com.velvovel.android.cactus.activity.manage.manage_list.data.inter.IRemoteMerchantDataSource;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter.IMerchantListPresenter;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class MerchantListPresenter implements IMerchantListPresenter.Presenter {

    private IMerchantListPresenter.View mView;
    private RemoteMerchantDataSource mDataSource;
    private MyMerchantRecyclerViewAdapter mAdapter;
    /**
     * The same instance the adapter holds, so changes made here followed by notifyDataSetChanged
     * reach the screen.
     */
    private List<Info> mLists;
    private int totalCnt;

    public MerchantListPresenter(IMerchantListPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
        mDataSource = new RemoteMerchantDataSource();
    }

    @Override
    public void start() {
        // Must run before any load, because the load path and its callbacks use mAdapter and
        // mLists, which exist only from here on.
        mAdapter = new MyMerchantRecyclerViewAdapter();
        mLists = new ArrayList<>();
        mAdapter.setMerchants(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadRemoteMerchantDataList(String userToken, String start, String length, String searchMobile, String searchName, String appSecret) {
        // While the view is detached, the call does nothing at all.
        if (mView.isActive()) {
            mView.showContent();
            //加载更多时若已全部加载则不再请求
            if (mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()) {
                // For example, with totalCnt 30 and 30 rows held, the footer shows its no-more
                // hint and no request goes out.
                mView.getRecyclerView().setNoMore(true);
                return;
            }
            mDataSource.loadMerchantListData(userToken, start, length, searchMobile, searchName, appSecret, new IRemoteMerchantDataSource.LoadMerchantDataCallback() {
                @Override
                public void loadMerchantListSuccess(Merchant merchant) {
                    if (merchant.respcd.equals("0000")) {
                        // Updated on every successful page, so the load-more check above always
                        // compares against the latest count.
                        totalCnt = Integer.parseInt(merchant.data.data.cnt);
                        if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {//下拉刷新,清空旧数据
                            mLists.clear();
                            // A zero count switches to the empty state; otherwise the content
                            // state set before the request stays.
                            if (totalCnt == 0) {
                                mView.hideLoading();
                                mView.showEmpty();
                            }
                        }
                        if (merchant.data.data.info != null) {
                            mLists.addAll(merchant.data.data.info);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                            // Undoes the offset the view advanced before requesting, so the next
                            // load-more asks for the same page again.
                            mView.rollBackListStart();
                        }
                        mView.showError(merchant.respmsg);
                    }
                    mView.hideLoading();
                }

                @Override
                public void loadMerchantListNotAvailable() {
                    if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                        mView.rollBackListStart();
                    }
                    mView.showError("获取商户列表失败, 请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public MyMerchantRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
}
