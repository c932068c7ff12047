/*
 * Coordinates the change between view and remote source. When the view triggers doModifyLoginPWD,
 * the presenter asks the view to validate and shows loading. It then calls the remote source with
 * the session token and app secret taken from MyApplication, and maps the answer back onto the
 * view. Constructing it binds it to the view through setPresenter.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.presenter;

import com.velvovel.android.cactus.activity.modify.login_pwd.data.RemoteModifyPWDDataSource;
import com.velvovel.android.cactus.activity.modify.login_pwd.data.bean.Pwd;
import com.velvovel.android.cactus.activity.modify.login_pwd.data.inter.IRemoteModifyPWDDataSource;
import com.velvovel.android.cactus.activity.modify.login_pwd.presenter.inter.IModifyLoginPwdPresenter;
import com.velvovel.android.cactus.app.MyApplication;

public class ModifyLoginPwdPresenter implements IModifyLoginPwdPresenter.Presenter {
    private IModifyLoginPwdPresenter.View mView;
    private IRemoteModifyPWDDataSource modifyPWDDataSource = new RemoteModifyPWDDataSource();
    public ModifyLoginPwdPresenter(IModifyLoginPwdPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void doModifyLoginPWD(String orgPwd, String newPwd) {
        // checkInput reads the view's own fields, not the arguments; on false nothing is sent and
        // the view has already shown its message.
        if (mView.checkInput()){
            mView.showLoading();
            modifyPWDDataSource.modifyRemoteLoginPWD(MyApplication.getUserToken(), orgPwd, newPwd, MyApplication.getAppSecret(),
                    new IRemoteModifyPWDDataSource.ModifyLoginPWDCallback() {
                        @Override
                        public void modifyLoginPWDSuccess(Pwd pwd) {
                            // Only the exact code "0000" counts as a changed password; any other
                            // code shows the server's respmsg instead.
                            if (pwd.respcd.equals("0000")){
                                mView.modifyPwdSuccess();
                            }else{
                                mView.showError(pwd.respmsg);
                            }
                            // Loading is hidden on both branches, after the success or error
                            // handling has run.
                            mView.hideLoading();
                        }

                        @Override
                        public void modifyLoginPWDNotAvailable() {
                            // Reached for both server errors and transport failures, so a single
                            // fixed message is shown and loading is hidden.
                            mView.showError("修改密码失败，请稍候重试");
                            mView.hideLoading();
                        }
                    });
        }
    }
}
