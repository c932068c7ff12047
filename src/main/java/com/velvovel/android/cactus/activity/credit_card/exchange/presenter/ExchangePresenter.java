/*
 * Drives the exchange screen. Each request shows loading, calls a remote source with the token and
 * app secret from MyApplication, then maps the reply onto view calls. The constructor registers
 * itself with the view through setPresenter. Confirmation success is decided by respcd; record
 * replies add one row per Info entry, then choose the content or empty state.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.presenter;

import com.velvovel.android.cactus.activity.credit_card.exchange.data.RemoteExchangeData;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.RemoteExchangeRecordData;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.Exchange.ConfirmExchange;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record.ExchangeRecord;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record.Info;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.inter.IRemoteExchangeData;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.inter.IRemoteExchangeRecordData;
import com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter.IExchangePresenter;
import com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter.IProductItemPresenter;
import com.velvovel.android.cactus.app.MyApplication;

/**
 * Exchange Presenter 层
 */
public class ExchangePresenter implements IExchangePresenter.Presenter {

    private IRemoteExchangeData mDataSource;
    private IRemoteExchangeRecordData mRecordDataSource;
    private IExchangePresenter.View mView;
    private IProductItemPresenter.View mProductView;

    public ExchangePresenter(IExchangePresenter.View view) {
        mView = view;
        // Runs before the data sources are created, so the view must not start a request inside
        // setPresenter or it would reach a null source.
        mView.setPresenter(this);

        mDataSource = new RemoteExchangeData();
        mRecordDataSource = new RemoteExchangeRecordData();
    }


    @Override
    public void confirmRemoteExchange(String productType) {
        mView.showLoading();
        mDataSource.confirmExchange(MyApplication.getUserToken(), productType, MyApplication.getAppSecret(), new IRemoteExchangeData.ConfirmExchangeCallback() {
            @Override
            public void confirmExchangeFinish(ConfirmExchange bean) {
                // Only the code "0000" counts as success; any other code shows the server's
                // respmsg as the error text.
                if (bean.respcd.equals("0000")) {
                    mView.showSuccess();
                } else {
                    mView.showError(bean.respmsg);
                }
                // Placed after both branches so loading is cleared whatever the response code.
                mView.hideLoading();
            }

            @Override
            public void confirmNotAvailable() {
                // Reached for server errors and network failures alike, so both show the same
                // network hint.
                mView.showError("兑换失败，请检查网络后重试");
                mView.hideLoading();
            }
        });
    }

    @Override
    public void loadExchangeRecordData(String productType, String timePeriod) {
        mView.showLoading();
        mRecordDataSource.loadRemoteRecordList(MyApplication.getUserToken(), productType, timePeriod, MyApplication.getAppSecret(), new IRemoteExchangeRecordData.LoadExchangeRecordCallback() {
            @Override
            public void loadDataFinish(ExchangeRecord bean) {
                // A reply without a data section or count only hides loading.
                if (bean.data == null || bean.data.cnt == null) {
                    mView.hideLoading();
                    return;
                }
                // cnt must be a decimal integer string; non-numeric text throws here,
                // before hideLoading runs.
                int size = Integer.parseInt(bean.data.cnt);
                // cnt only chooses content or empty; the rows follow the info list. For example,
                // cnt "2" with three entries adds three rows, while cnt "0" shows the empty state
                // even if entries are present.
                if (size > 0) {
                    for (Info recordItem : bean.data.info) {
                        mView.addProductView(recordItem.productTypeDesc, recordItem.date, recordItem.totalAmt, recordItem.exchangeStatus, recordItem.exchangeStatusDesc);
                    }
                    mView.showExchangeRecordContent();

                } else {
                    mView.showExchangeRecordEmpty();
                }

                mView.hideLoading();
            }

            @Override
            public void loadDataNotAvailable() {
                // No error or empty state is shown, so the screen keeps whatever it displayed
                // before the request.
                mView.hideLoading();
            }
        });
    }

    /**
     * Nothing loads on start; data arrives only through the two request methods.
     */
    @Override
    public void start() {}
}
