/*
 * Connects the payment list view to the remote source and keeps the rows on screen. The
 * constructor registers itself with the view, creates the data source and attaches an adapter
 * backed by mLists. The adapter shares mLists, so each load changes that one list and then calls
 * notifyDataSetChanged. loadPaymentListData does nothing unless the view is active. In load-more
 * mode it stops once the list holds totalCnt items. Otherwise it requests a page, and on a "0000"
 * reply it stores the new total, clears the list on refresh and appends the page.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.presenter;

import com.velvovel.android.cactus.activity.wallet.payment.list.adapter.PaymentListAdapter;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.RemotePaymentDataSource;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.Info;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.PaymentList;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.inter.IRemotePaymentDataSource;
import com.velvovel.android.cactus.activity.wallet.payment.list.presenter.inter.IPaymentListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class PaymentListPresenter implements IPaymentListPresenter.Presenter {

    private IPaymentListPresenter.View mView;
    private IRemotePaymentDataSource mDataSource;
    private PaymentListAdapter mAdapter;
    private List<Info> mLists;
    /**
     * The total from the last successful reply; it starts at 0.
     */
    private int totalCnt;

    public PaymentListPresenter(IPaymentListPresenter.View view) {
        mView = view;
        mView.setPresenter(this);  // Bind the presenter to the view
        mDataSource = new RemotePaymentDataSource();
        // The view's RecyclerView must already exist, because initAdapter attaches the adapter to
        // it right away.
        initAdapter();
    }

    @Override
    public void initAdapter() {
        mAdapter = new PaymentListAdapter();
        mLists = new ArrayList<>();
        mAdapter.setDataList(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadPaymentListData(String start, String length, String startTime, String endTime, String recordType) {
        if (mView.isActive()) {
            mView.showContent();
            // Example: with cnt 45 and 45 rows held, a load-more call marks no more data and sends
            // no request. Before any success both values are 0, so load-more also stops at once.
            if(mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()){
                mView.getRecyclerView().setNoMore(true);
                return;
            }
            mDataSource.loadRemotePaymentListData(MyApplication.getUserToken(), start, length, startTime, endTime, recordType, MyApplication.getAppSecret(), new IRemotePaymentDataSource.LoadPaymentDataCallback() {
                @Override
                public void loadPaymentSuccess(PaymentList paymentList) {
                    if (paymentList.respcd.equals("0000")) {
                        // Updated on every successful page, so later load-more checks compare
                        // against the latest total.
                        totalCnt = Integer.parseInt(paymentList.data.data.cnt);
                        if(mView.getListState() == Constants.LIST_LOAD_REFRESH){
                            // A refresh replaces the rows rather than appending to them, and a
                            // total of 0 switches to the empty state.
                            mLists.clear();
                            if(totalCnt == 0) {
                                mView.hideLoading();
                                mView.showEmpty();
                            }
                        }
                        // Appends to the same list instance the adapter holds, which is why a
                        // notify is enough to show the new rows.
                        mLists.addAll(paymentList.data.data.info);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mView.showError(paymentList.respmsg);
                    }
                    mView.hideLoading();
                }

                @Override
                public void loadPaymentNotAvailable() {
                    // Shows a fixed network-failure message, since the data source passes on no
                    // error detail.
                    mView.showError("获取支出列表失败, 请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void start() {

    }
}
