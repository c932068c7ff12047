/*
 * Drives the withdrawal screen. Each action calls one remote data source with the stored user
 * token and app secret, then turns the reply into view updates. A respcd of "0000" counts as
 * success; other codes and the NotAvailable callbacks end in showError. The view and both data
 * sources are set once in the constructor and shared by all requests. Callbacks call the view
 * directly when replies arrive.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.presenter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.RemoteCashDrawDataSource;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.cash_draw.CashDraw;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.pwd.Pwd;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.sms.Sms;
import com.velvovel.android.cactus.activity.cashdraw.main.data.inter.IRemoteCashDrawDataSource;
import com.velvovel.android.cactus.activity.cashdraw.main.presenter.inter.ICashDrawPresenter;
import com.velvovel.android.cactus.activity.wallet.main.data.RemoteLoadAmountDataSource;
import com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Amount;
import com.velvovel.android.cactus.activity.wallet.main.data.inter.IRemoteLoadAmountDataSource;
import com.velvovel.android.cactus.app.MyApplication;

public class CashDrawPresenter implements ICashDrawPresenter.Presenter {

    private ICashDrawPresenter.View mView;

    private IRemoteCashDrawDataSource remoteCashDrawDataSource;
    private IRemoteLoadAmountDataSource remoteLoadAmountDataSource;

    /**
     * Registers itself with the view so the view can call back into it. It then builds the two
     * data sources: one for withdrawal calls and one for the balance.
     */
    public CashDrawPresenter(ICashDrawPresenter.View view) {

        mView = view;
        mView.setPresenter(this);

        remoteCashDrawDataSource = new RemoteCashDrawDataSource();
        remoteLoadAmountDataSource = new RemoteLoadAmountDataSource();
    }

    /**
     * Nothing is loaded on start; each request is triggered through the do methods.
     */
    @Override
    public void start() {

    }

    /**
     * Requests an SMS code for phone, which goes in the sendPhone slot; the user token fills the
     * mobile slot.
     */
    @Override
    public void doSendSms(String phone) {

        mView.getLoadingDialog().showDialog();
        remoteCashDrawDataSource.doRemoteCashDrawSms(MyApplication.getUserToken(), phone, MyApplication.getAppSecret(), new IRemoteCashDrawDataSource.SMSCallback() {
            @Override
            public void sendSMSFinish(Sms sms) {

                // Only "0000" is success, and then the code from data.data is handed to the view.
                // Any other code shows the server's respmsg and closes the popup.
                if (sms.respcd.equals("0000")) {

                    mView.setSmsCodeMark(sms.data.data);
                } else {
                    mView.showError(sms.respmsg);
                    mView.dismissPopupWindow();
                }

                // The dialog is dismissed after either branch, so it does not stay up once a reply
                // arrives.
                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void sendSMSNotAvailable() {
                // A failed request closes the popup too, the same as a rejected code.
                mView.showError("发送短信验证码失败，请检查网络");
                mView.dismissPopupWindow();
                mView.getLoadingDialog().dismiss();
            }
        });

    }

    /**
     * Sets the withdrawal password with the SMS code. The arguments are reordered to the data
     * source's order: token, pwd, mobile, code, secret.
     */
    @Override
    public void doSetCashDrawPwd(String pwd, String code, String mobile) {

        mView.getLoadingDialog().showDialog();
        remoteCashDrawDataSource.doSetRemoteCashDrawPwd(MyApplication.getUserToken(), pwd, mobile, code, MyApplication.getAppSecret(), new IRemoteCashDrawDataSource.SetPwdCallback() {
            @Override
            public void setPwdFinish(Pwd loginPwd) {

                if (loginPwd.respcd.equals("0000")) {
                    mView.setPwdSuccess();
                } else {
                    // A rejected reply shows a fixed message instead of respmsg. The popup is
                    // closed whatever the outcome.
                    mView.showError("设置密码失败，请稍候重试");
                }

                mView.getLoadingDialog().dismiss();
                mView.dismissPopupWindow();
            }

            @Override
            public void setPwdNotAvailable() {

                mView.dismissPopupWindow();
                mView.getLoadingDialog().dismiss();
                mView.showError("设置提现密码失败，请稍候重试");
            }
        });
    }

    /**
     * Starts a withdrawal of amount to card cardId, authorised by pwd. No loading dialog is shown
     * here, though the reply path dismisses one.
     */
    @Override
    public void doCashDraw(String amount, String cardId, String pwd) {

        remoteCashDrawDataSource.doRemoteCashDraw(MyApplication.getUserToken(), amount, cardId, pwd, MyApplication.getAppSecret(), new IRemoteCashDrawDataSource.CashDrawCallback() {
            @Override
            public void cashDrawFinish(CashDraw cashDraw) {

                if (cashDraw.respcd.equals("0000")) {
                    // On success the string in data.data is passed to the view as its message.
                    mView.doCashDrawSuccess(cashDraw.data.data);
                } else {
                    mView.showError(cashDraw.respmsg);
                }

                mView.dismissPopupWindow();
                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void cashDrawNotAvailable() {


                // This path closes only the popup and leaves the loading dialog as it was.
                mView.dismissPopupWindow();
                mView.showError("提现发起失败，请稍候重试");
            }
        });
    }

    /**
     * Fetches the balance through the wallet's amount data source, not the withdrawal one.
     */
    @Override
    public void doGetUserTotalAmt() {

        mView.getLoadingDialog().showDialog();
        remoteLoadAmountDataSource.loadTotalAmtData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteLoadAmountDataSource.LoadRemoteTotalAmtCallback() {
            @Override
            public void loadRemoteTotalAmtFinish(Amount amount) {

                if (amount.respcd.equals("0000")) {
                    mView.setTotalAmtSuccess(amount.data.data);
                } else {
                    mView.showError(amount.respmsg);
                    // Both failure paths, a bad code and an unavailable request, also call
                    // setTotalAmtError.
                    mView.setTotalAmtError();
                }

                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void loadRemoteTotalAmtNotAvailable() {
                mView.getLoadingDialog().dismiss();
                mView.showError("获取用户余额失败，请稍候重试");
                mView.setTotalAmtError();
            }
        });
    }

    @Override
    public void doGetUserBankList() {

        mView.getLoadingDialog().showDialog();
        remoteCashDrawDataSource.doGetUserBankListData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteCashDrawDataSource.LoadBankCallback() {
            @Override
            public void loadBankFinish(BankCard bankCard) {

                if (bankCard.respcd.equals("0000")) {

                    // cnt must be a decimal string, because Integer.parseInt throws
                    // NumberFormatException otherwise. A count of 0 or less goes to
                    // bankDataViewEmpty.
                    if (Integer.parseInt(bankCard.data.cnt) > 0) {

                        // setBankDataView is called once for each entry with defaultFlag "1". For
                        // example, flags "0","1" call it once, with the second card. If no entry
                        // is flagged, the view gets neither call.
                        for (Info info : bankCard.data.info) {

                            if (info.defaultFlag.equals("1")) {

                                mView.setBankDataView(info);
                            }
                        }

                    } else {
                        mView.bankDataViewEmpty();
                    }

                } else {
                    mView.showError(bankCard.respmsg);
                }

                mView.getLoadingDialog().dismiss();
            }

            @Override
            public void loadBankNotAvailable() {
                mView.showError("加载银行列表失败，请稍候重试");
                mView.getLoadingDialog().dismiss();
            }
        });
    }
}
