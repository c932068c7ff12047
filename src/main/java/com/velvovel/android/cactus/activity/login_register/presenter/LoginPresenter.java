/*
 * Presenter that runs login and user-info requests for a login view. Each request shows the
 * loading indicator and calls a remote data source. In its callback, a respcd of "0000" goes to
 * the view's success method and anything else goes to showError, then the indicator is hidden.
 */
package com.velvovel.android.cactus.activity.login_register.presenter;

import com.velvovel.android.cactus.activity.login_register.data.RemoteLoginDataSource;
import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteLoginDataSource;
import com.velvovel.android.cactus.activity.login_register.presenter.inter.ILoginPresenter;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.bean.userInfo.source.IUserInfoDataSource;

public class LoginPresenter implements ILoginPresenter.Presenter {

    private ILoginPresenter.View mView;
    private IRemoteLoginDataSource remoteLoginDataSource;
    private IUserInfoDataSource remoteUserInfoDataSource;

    /**
     * Binds itself to the view via setPresenter, so the view can call back into it, and builds its
     * own remote data sources.
     */
    public LoginPresenter(ILoginPresenter.View view){
        mView = view;
        mView.setPresenter(this);
        remoteLoginDataSource = new RemoteLoginDataSource();
        remoteUserInfoDataSource = new RemoteUserInfoDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void doLogin(String mobile, String password, String deviceId) {
        mView.showLoading();
        remoteLoginDataSource.getLoginData(mobile, password, deviceId, new IRemoteLoginDataSource.ILoginModelCallback() {
            @Override
            public void onLoginLoaded(Login login) {
                // Comparing against the literal first means a null respcd falls into the error
                // branch instead of throwing.
                if ("0000".equals(login.respcd)) {
                    mView.loginSuccess(login);
                } else {
                    mView.showError(login.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable() {
                // Shown when the data source reports no reply; the message asks the user to check
                // the network.
                mView.showError("登录失败，请检查网络是否正常。");
                mView.hideLoading();
            }
        });
    }

    @Override
    public void loadRemoteUserInfo(String token, String userId) {
        mView.showLoading();
        remoteUserInfoDataSource.getUserInfoData(userId, token, new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // Here respcd is dereferenced directly, so a reply with a null respcd would throw
                // rather than reach showError.
                if (data.respcd.equals("0000")) {
                    mView.fetchUserInfoSuccess(data.data.data);
                } else {
                    mView.showError(data.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.hideLoading();
                mView.showError(errorMsg);
            }
        });
    }
}
