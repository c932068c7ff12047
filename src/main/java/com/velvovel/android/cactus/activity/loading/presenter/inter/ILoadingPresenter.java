/*
 * Defines the contract between the loading screen's presenter and its view. The presenter issues
 * the init and user-info requests, and the view holds the screen state, stored tokens, dialogs and
 * navigation those requests lead to.
 */
package com.velvovel.android.cactus.activity.loading.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public interface ILoadingPresenter {
    interface Presenter extends BasePresenter {
        void getLoadingData();

        void loadRemoteUserInfo(String userTel, String userToken);
    }

    interface View extends BaseView<ILoadingPresenter.Presenter> {

        /**
         * The presenter checks this before starting either request and again inside the delayed
         * init request.
         */
        boolean isActive();

        boolean compareAppVersion(String versionName);

        void setAppToken(String secret);

        String getUserToken();

        void showLoading();

        void hideLoading();

        void setPermission(boolean granted);

        void goToLogin();

        void setInit(InitBean bean);

        void showUpdateDialog(String changeLog, String downloadUrl, String forcingUpdate);

        void goToMain(Data_ data);

        void goToMainOrLoginActivity();
    }
}
