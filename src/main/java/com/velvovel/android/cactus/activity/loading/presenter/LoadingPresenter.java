/*
 * Runs the startup sequence for the loading screen. After a short delay it fetches init data from
 * the remote source and hands a good response to the view. When the view asks, it then fetches the
 * user's info and sends the view to the main or login page. Every result goes back through the
 * view, and the two request methods do nothing while the view reports it is inactive.
 */
package com.velvovel.android.cactus.activity.loading.presenter;

import android.os.Handler;

import com.velvovel.android.cactus.activity.loading.presenter.inter.ILoadingPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.init.InitDataSource;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.bean.init.source.RemoteInitDataSource;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.bean.userInfo.source.IUserInfoDataSource;

public class LoadingPresenter implements ILoadingPresenter.Presenter {
    ILoadingPresenter.View mView;
    private InitDataSource mDataSource;
    private IUserInfoDataSource mUserInfoDataSource;

    public LoadingPresenter(ILoadingPresenter.View view) {
        super();
        mDataSource = new RemoteInitDataSource();
        mUserInfoDataSource = new RemoteUserInfoDataSource();
        this.mView = view;
        // The presenter registers itself with the view, so the view's mPresenter is set before
        // this constructor returns and callers need not keep this object.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getLoadingData() {
        if (!mView.isActive()){
            return;
        }
        // The view can detach during the 1200 ms wait, so isActive is checked again before any UI
        // work.
        new Handler().postDelayed(() ->{
            if (!mView.isActive()){
                return;
            }
            mView.showLoading();
            mDataSource.getInitData(new InfoCallback<InitBean>() {
                @Override
                public void onSuccess(InitBean bean) {
                    // Only respcd "0000" counts as success. setInit runs before hideLoading and
                    // may go on to the update dialog or the user-info request.
                    if (bean.respcd.equals("0000")){
                        mView.setInit(bean);
                    }else {
                        mView.showError("初始化失败,请重新打开应用并重试！");
                    }
                    mView.hideLoading();
                }

                @Override
                public void onError(int code, String message) {
                    mView.showError("初始化失败,请检查网络，重新打开应用并重试！");
                    mView.hideLoading();
                }
            });
        },1200);
    }


    @Override
    public void loadRemoteUserInfo(String userTel, String userToken) {
        if(!mView.isActive()){
            return;
        }
        
        // No loading dialog is shown for this request, but hideLoading runs on both paths. A
        // failure or a non-"0000" code shows the message and ends on the login page.
        mUserInfoDataSource.getUserInfoData(userTel, userToken, new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo bean) {
                if(bean.respcd.equals("0000")){
                    MyApplication.setUserInfo(bean.data.data);
                    mView.goToMain(bean.data.data);
                }else{
                    mView.showError(bean.respmsg);
                    mView.goToLogin();
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                mView.hideLoading();
                mView.showError(message);
                mView.goToLogin();
            }
        });
    }
}
