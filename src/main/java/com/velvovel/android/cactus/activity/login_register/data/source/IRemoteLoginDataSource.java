/*
 * Contract for fetching login results asynchronously: getLoginData reports either a parsed Login
 * or, through onDataNotAvailable, that none arrived.
 */
package com.velvovel.android.cactus.activity.login_register.data.source;

import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;

public interface IRemoteLoginDataSource {
    interface ILoginModelCallback {

        void onLoginLoaded(Login login);

        void onDataNotAvailable();
    }

    void getLoginData(String userName, String userPwd, String devId, ILoginModelCallback callback);

}
