/*
 * Connects the order-record view to its remote source. The constructor registers itself with the
 * view, so the view holds its presenter as soon as construction ends. Each load first checks that
 * the view is still attached, then fetches a page and sends the reply to the empty, data or error
 * display.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.presenter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.RemoteLoadBuyListData;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.inter.IRemoteLoadBuyListData;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IBuyListPresenter;

public class BuyListPresenter implements IBuyListPresenter.Presenter {

    private IBuyListPresenter.View mView;
    private IRemoteLoadBuyListData mDataSource;
    public BuyListPresenter(IBuyListPresenter.View view) {
        mView = view;
        mDataSource = new RemoteLoadBuyListData();
        mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadBuyListData(String userToken, String sonId, String lastId, String records, String appSecret) {
        // Drops the request while the view is detached, so no fetch starts for a view that is not
        // on screen.
        if (!mView.isActive()) return;

        mDataSource.loadRemoteBuyListData(userToken, sonId, lastId, records, appSecret, new IRemoteLoadBuyListData.LoadBuyListDataCallback() {
            @Override
            public void loadBuyListFinish(BuyList buyList) {
                // Only code "0000" counts as success. Within it, a count of "0" shows the empty
                // message instead of rows, so setViewData is never reached with a zero count.
                if (buyList.respcd.equals("0000")) {
                    if (buyList.data.cnt.equals("0")) {
                        mView.showEmpty();
                    } else {
                        mView.setViewData(buyList);
                    }
                } else {
                    mView.showError("加载订货记录失败");
                }
            }

            @Override
            public void loadBuyListNotAvailable() {
                mView.showError("加载订货记录失败,请检查网络");
            }
        });
    }
}
