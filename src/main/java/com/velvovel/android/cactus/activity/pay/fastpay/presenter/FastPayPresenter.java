/*
 * Connects the fast-pay view to RemotePayDataSource. The constructor attaches itself to the view
 * and creates the data source. Each send method shows the view's loading dialog, issues the
 * request, then on every callback path reports the outcome to the view and dismisses the dialog. A
 * response counts as success only when respcd is "0000"; any other code shows the server's
 * respmsg.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.presenter;

import com.velvovel.android.cactus.activity.pay.fastpay.data.RemotePayDataSource;
import com.velvovel.android.cactus.activity.pay.fastpay.data.inter.IRemotePayDataSource;
import com.velvovel.android.cactus.activity.pay.fastpay.presenter.inter.IFastPayPresenter;
import com.velvovel.android.common.base.BaseData;

public class FastPayPresenter implements IFastPayPresenter.Presenter {

    private IFastPayPresenter.View mView;
    private IRemotePayDataSource mDataSource;

    public FastPayPresenter(IFastPayPresenter.View mView) {
        this.mView = mView;
        // The view receives this presenter before mDataSource is assigned, so setPresenter must
        // not trigger a send.
        mView.setPresenter(this);
        mDataSource = new RemotePayDataSource();
    }



    @Override
    public void start() {

    }

    @Override
    public void sendFastPaySMS(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile, String accountName, String cvv2, String expireDate, String bankName, String bankBranch, String smsCode) {
        mView.getLoadingDialog().showDialog();
        mDataSource.fastPayWithSMSData(token, orderNo, cardType, cardNo, idNumber, mobile, accountName, cvv2, expireDate, bankName, bankBranch, smsCode, new IRemotePayDataSource.FastPaySendSMSResultCallback() {
            @Override
            public void sendSmsSuccess(BaseData data) {
                // On "0000" the view's inputs are disabled before it is told the code went out;
                // for example, a respcd of "1001" skips both calls and shows respmsg instead.
                if (data.respcd.equals("0000")){
                    mView.disableAllEdit();
                    mView.senSMSSuccess();
                } else {
                    mView.showError(data.respmsg);
                }
                // Dismissal sits after both branches so the loading dialog closes whatever the
                // response code.
                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void sendSmsNotAvailable() {
                mView.showError("发送短信验证码失败,请检查网络");
                mView.getLoadingDialog().dismiss();
            }
        });
    }

    @Override
    public void sendFastPayConfirm(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile, String accountName, String cvv2, String expireDate, String bankName, String bankBranch, String smsCode, String appSecret) {
        mView.getLoadingDialog().showDialog();
        mDataSource.fastPayWithConfirm(token, orderNo, cardType, cardNo, idNumber, mobile, accountName, cvv2, expireDate, bankName, bankBranch, smsCode, appSecret, new IRemotePayDataSource.FastPayConfirmResultCallback() {
            @Override
            public void confirmPaySuccess(BaseData data) {
                // Only "0000" calls payFinish; any other code shows respmsg and payFinish is not
                // called.
                if (data.respcd.equals("0000")){
                    mView.payFinish();
                } else {
                    mView.showError(data.respmsg);
                }
                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void confirmPayNotAvailable() {
                // Server error codes and network failures both land here, so this fixed message is
                // shown for either.
                mView.showError("发起扣款请求失败,请检查网络");
                mView.getLoadingDialog().dismiss();
            }
        });
    }
}
