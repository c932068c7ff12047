/*
 * Sits between the WAP pay view and RemoteWapPayDataSource, adding the stored user token and app
 * secret to each request and turning replies into view calls. A payment reply with code "0000" and
 * a body passes the body to the view and then opens the "have you paid" dialog, which later leads
 * to queryRemotePay. Every other payment outcome marks the payment failed and shows a message.
 * Each request first shows the loading dialog, and every callback path ends by hiding it.
 */
package com.velvovel.android.cactus.activity.pay.wap.presenter;

import com.velvovel.android.cactus.activity.pay.wap.data.RemoteWapPayDataSource;
import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check.PayCheck;
import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result.PayResult;
import com.velvovel.android.cactus.activity.pay.wap.data.inter.IRemoteWapPayDataSource;
import com.velvovel.android.cactus.activity.pay.wap.presenter.inter.IWapPayPresenter;
import com.velvovel.android.cactus.app.MyApplication;

/**
 * @Description WAP支付提供者
 */
public class WapPayPresenter implements IWapPayPresenter.Presenter {

    private IWapPayPresenter.View mView;
    private IRemoteWapPayDataSource mDataSource;

    /**
     * Registers itself with the view while being constructed, so the view's presenter reference
     * points at this instance before any request is made.
     */
    public WapPayPresenter(IWapPayPresenter.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
        this.mDataSource = new RemoteWapPayDataSource();
    }

    @Override
    public void start() {}

    @Override
    public void payRemote(final String orderNo, String payType) {
        mView.showLoading();
        mDataSource.doRemoteWapPay(
                MyApplication.getUserToken(),
                orderNo,
                payType,
                MyApplication.getAppSecret(),
                new IRemoteWapPayDataSource.WapPayResultCallback() {
                    @Override
                    public void wapPayFinish(PayResult result) {
                        // Only respcd "0000" with a non-null body counts as success; paySuccess
                        // gets the body before the query dialog opens, so the redirect starts
                        // before the user is asked.
                        if (result.respcd.equals("0000")) {
                            if (result.data != null) {
                                mView.paySuccess(result.data);
                                mView.showPayQueryDialog(orderNo);
                            } else {
                                mView.payFail();
                                mView.showError("获取支付连接失败, 请稍候重试");
                            }
                        } else {
                            mView.payFail();
                            mView.showError(result.respmsg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void wapPayNotAvailable() {
                        mView.payFail();
                        mView.showError("获取支付连接失败, 请稍候重试");
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryRemotePay(String orderNo) {
        mView.showLoading();
        mDataSource.doRemoteWapPayQuery(
                MyApplication.getUserToken(),
                orderNo,
                MyApplication.getAppSecret(),
                new IRemoteWapPayDataSource.WapPayQuertCallback() {
                    @Override
                    public void wapPayQueryFinish(PayCheck payCheck) {
                        // A respcd other than "0000" changes no status and shows no message; only
                        // the loading dialog is hidden.
                        if (payCheck.respcd.equals("0000")) {
                            if (payCheck.data != null) {
                                mView.querySuccess(payCheck.data);
                            } else {
                                mView.queryFail();
                                mView.showError("支付结果未知，请联系客服确认。");
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void wapPayQueryNotAvailable() {
                        mView.queryFail();
                        mView.showError("获取支付连接失败, 请稍候重试");
                        mView.hideLoading();
                    }
                });
    }
}
