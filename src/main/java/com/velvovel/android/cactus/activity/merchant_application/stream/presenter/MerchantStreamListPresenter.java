/*
 * Drives the merchant sign-up list screen: it owns the adapter and the backing list, pages records
 * in through the data source, and sends the POS bind request. The constructor registers itself
 * with the view and attaches a new adapter, so the view's RecyclerView must exist by then. Each
 * load either replaces the list on refresh or appends to it on load-more, checked against the
 * server total. A bind-button tap only asks the view to show its dialog; the request goes out when
 * bindRemotePos is called.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.presenter;

import com.velvovel.android.cactus.activity.merchant_application.stream.adapter.MerchantStreamListAdapter;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.MerchantStreamListDataSource;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.Info;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.MerchantUpstream;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.inter.IMerchantStreamListDataSource;
import com.velvovel.android.cactus.activity.merchant_application.stream.presenter.inter.IMerchantStreamListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class MerchantStreamListPresenter implements IMerchantStreamListPresenter.Presenter, MerchantStreamListAdapter.MerchantStreamListListener {
    private IMerchantStreamListDataSource mDataSource;
    private IMerchantStreamListPresenter.View mView;
    private MerchantStreamListAdapter mAdapter;
    /**
     * Same instance the adapter reads from, so it must be changed in place and followed by a
     * notify, never reassigned.
     */
    private List<Info> mLists;
    /**
     * Server total from the last successful load; compared with mLists.size() to stop load-more
     * requests.
     */
    private int totalCnt;

    public MerchantStreamListPresenter(IMerchantStreamListPresenter.View view) {
        mView = view;
        mDataSource = new MerchantStreamListDataSource();
        mView.setPresenter(this);
        initAdapter();
    }

    @Override
    public void loadRemoteStreamData(String start, String length, String mid) {
        // No request is sent once the view is no longer active.
        if (!mView.isActive()) {
            return;
        }

        mView.showContent();

        // Every item is already in the list
        if (mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()) {
            return;
        }

        mDataSource.loadRemoteStreamListData(MyApplication.getUserToken(), start, length,
                mid,
                MyApplication.getAppSecret(),
                new IMerchantStreamListDataSource.LoadRemoteStreamCallback() {
                    @Override
                    public void loadStreamDataFinish(MerchantUpstream info) {
                        if (info.respcd.equals("0000")) {
                            // cnt arrives as a string. For example, "25" with 10 items loaded lets
                            // load-more requests through until mLists holds 25.
                            totalCnt = Integer.parseInt(info.data.cnt);
                            // A refresh clears the old rows before appending, while load-more
                            // appends to them; the empty view shows only when a refresh reports
                            // zero records.
                            if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                                mLists.clear();
                                if (totalCnt == 0) {
                                    mView.showEmpty();
                                }
                            }
                            mLists.addAll(info.data.info);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On a rejected page the view rolls back its list start before the
                            // error message shows.
                            mView.rollBackListStart();
                            mView.showError(info.respmsg);
                        }
                        // The refresh indicator is hidden on both outcomes of a parsed response,
                        // as well as on failure below.
                        mView.hideRefresh();
                    }

                    @Override
                    public void loadStreamDataNotAvailable() {
                        mView.rollBackListStart();
                        mView.showError("获取列表数据失败, 请检查网络");
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void bindRemotePos(String posSn, String id, String productId) {
        // The result reaches the view only through bindPosSuccess or showError, and the bind
        // dialog is hidden on every outcome.
        mDataSource.bindRemotePosData(MyApplication.getUserToken(), posSn, id, productId,
                MyApplication.getAppSecret(),
                new IMerchantStreamListDataSource.BindRemotePosCallback() {
                    @Override
                    public void bindPosFinish(BaseData info) {
                        if (info.respcd.equals("0000")) {
                            mView.bindPosSuccess();
                        } else {
                            mView.showError("绑定失败, 失败原因:" + info.respmsg);
                        }
                        mView.hideBindPosDialog();
                    }

                    @Override
                    public void bindPosFinishNotAvailable() {
                        mView.showError("绑定失败, 请稍候重试");
                        mView.hideBindPosDialog();
                    }
                });
    }

    @Override
    public void initAdapter() {
        mAdapter = new MerchantStreamListAdapter();
        // Created once and shared with the adapter; every later load changes this same list.
        mLists = new ArrayList<>();
        mAdapter.setMechantDataList(mLists);
        mAdapter.setClickListener(this);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(Info mItem) {
        // Only opens the view's bind dialog for the tapped record; nothing is sent to the server
        // here.
        mView.showBindDialog(mItem);
    }

    @Override
    public void start() {

    }

}
