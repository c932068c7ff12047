/*
 * Presenter behind the registration view: it sends SMS verification codes, submits registrations
 * and loads user info, each through its own remote data source created in the constructor. Every
 * request turns the loading indicator on first and off in both callback branches, and treats
 * respcd "0000" as the only success. SMS failures go to sendSmsError; other failures go to
 * showError.
 */
package com.velvovel.android.cactus.activity.login_register.presenter;

import com.velvovel.android.cactus.activity.login_register.data.RemoteRegisterDataSource;
import com.velvovel.android.cactus.activity.login_register.data.RemoteSmsDataSource;
import com.velvovel.android.cactus.activity.login_register.data.bean.register.Register;
import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteRegisterDataSource;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteSmsDataSource;
import com.velvovel.android.cactus.activity.login_register.presenter.inter.IRegisterPresenter;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.bean.userInfo.source.IUserInfoDataSource;

public class RegisterPresenter implements IRegisterPresenter.Presenter {
    IRegisterPresenter.View mView;
    RemoteRegisterDataSource registerDataSource;
    RemoteSmsDataSource sendSmsDataSource;
    IUserInfoDataSource mUserInfoDataSource;

    /**
     * Data sources are built before setPresenter, so they exist by the time the view can issue a
     * request.
     */
    public RegisterPresenter(IRegisterPresenter.View view){
        this.mView = view;
        registerDataSource = new RemoteRegisterDataSource();
        sendSmsDataSource = new RemoteSmsDataSource();
        mUserInfoDataSource = new RemoteUserInfoDataSource();
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     *  注册业务，发送至远程数据源
     */
    @Override
    public void doRegister(String name, String phone, String password, String code, String inviteCode, String deviceId) {
        mView.showLoading();
        registerDataSource.getRegisterData(name, phone, password, code, inviteCode, deviceId, new IRemoteRegisterDataSource.IRegisterModelCallback() {
            @Override
            public void onRegisterLoaded(Register register) {
                // A null respcd fails the literal comparison and takes the error branch; on
                // success the view gets register.data.data, the inner string.
                if ("0000".equals(register.respcd)) {
                    mView.registerSuccess(register.data.data);
                } else {
                    mView.showError(register.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable() {
                // When no reply arrives at all, a fixed registration-failed message is shown
                // rather than a server one.
                mView.showError("注册失败！");
                mView.hideLoading();
            }
        });
    }

    /**
     *  发送短信接口
     * @param phone 发送验证码的手机号
     */
    @Override
    public void doSendSmS(String phone) {
        mView.showLoading();
        sendSmsDataSource.getRegisterData(phone, new IRemoteSmsDataSource.IRegisterSmsCallback() {
            @Override
            public void onSmsLoaded(Sms sms) {
                // Only respcd "0000" goes to sendSmsSuccess with its inner data string.
                if ("0000".equals(sms.respcd)) {
                    mView.sendSmsSuccess(sms.data.data);
                } else {
                    mView.sendSmsError(sms.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable() {
                // Both failure paths here use sendSmsError rather than showError, so the view can
                // handle code-request failures separately; this one carries a fixed "failed,
                // please retry later" message.
                mView.sendSmsError("发送短信验证码失败，请稍候重试！");
                mView.hideLoading();
            }
        });
    }

    @Override
    public void loadRemoteUserInfo(String token, String userId) {
        mView.showLoading();
        mUserInfoDataSource.getUserInfoData(userId, token, new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // respcd is called on directly here, so it must be non-null; a null would throw
                // inside onSuccess.
                if (data.respcd.equals("0000")) {
                    mView.fetchUserInfoSuccess(data.data.data);
                } else {
                    mView.showError(data.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the indicator is hidden first and the data source's errorMsg is shown
                // as it is; errorCode is not used.
                mView.hideLoading();
                mView.showError(errorMsg);
            }
        });
    }
}
