/*
 * Connects the reset screen to the remote source. Each request method first shows the loading
 * dialog, then calls the data source with the app secret from MyApplication. It maps the reply to
 * one view outcome: success when respcd equals "0000", otherwise showError with the server's
 * respmsg or a fixed retry message, followed by the matching Fail method. The view's success and
 * fail handlers are what dismiss the dialog, since hideLoading is not called here.
 */
package com.velvovel.android.cactus.activity.forget.presenter;

import com.velvovel.android.cactus.activity.forget.data.ForgetPwdRemoteDataSource;
import com.velvovel.android.cactus.activity.forget.data.inter.IForgetPwdRemoteDataSource;
import com.velvovel.android.cactus.activity.forget.presenter.inter.IForgetPwdPresenter;
import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseData;

public class ForgetPwdPresenter implements IForgetPwdPresenter.Presenter {
    private IForgetPwdRemoteDataSource mDataSource;
    private IForgetPwdPresenter.View mView;

    public ForgetPwdPresenter(IForgetPwdPresenter.View view) {
        mView = view;
        mDataSource = new ForgetPwdRemoteDataSource();
    }

    @Override
    public void doRemoteForgetPwd(String mobile, String code_mark, String code_desc, String password) {
        mView.showLoading();

        mDataSource.doRemoteForgetPwd(mobile, code_mark, code_desc, password, MyApplication.getAppSecret(), new IForgetPwdRemoteDataSource.ForgetPwdCallback() {
            @Override
            public void forgetPwdFinish(BaseData baseData) {
                // Only an exact "0000" counts as success; for any other respcd, respmsg is shown
                // before forgetPwdFail closes the dialog.
                if (baseData.respcd.equals("0000")) {
                    mView.forgetPwdSuccess();
                } else {
                    mView.showError(baseData.respmsg);
                    mView.forgetPwdFail();
                }
            }

            @Override
            public void forgetPwdNotAvailable() {
                mView.showError("修改密码失败，请稍候重试");
                mView.forgetPwdFail();
            }
        });
    }

    @Override
    public void doRemoteSendSms(String mobile) {
        mView.showLoading();

        mDataSource.doForgetPwdSendSMS(mobile, MyApplication.getAppSecret(), new IForgetPwdRemoteDataSource.SendForgetSMSCallback() {
            @Override
            public void sendSMSFinish(Sms sms) {
                if (sms.respcd.equals("0000")) {
                    // The whole Sms is handed on because the view keeps the code mark carried
                    // inside it.
                    mView.sendSmsSuccess(sms);
                } else {
                    mView.showError(sms.respmsg);
                    mView.sendSmsFail();
                }
            }

            @Override
            public void sendSMSNotAvailable() {
                mView.showError("获取短信验证码失败，请稍后重试");
                mView.sendSmsFail();
            }
        });
    }


    @Override
    public void start() {

    }
}
