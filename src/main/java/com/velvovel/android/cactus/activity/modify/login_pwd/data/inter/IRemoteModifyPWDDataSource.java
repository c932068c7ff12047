/*
 * Contract for the remote password change: one call taking token, old and new password and secret,
 * answered through a two-outcome callback.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.data.inter;

import com.velvovel.android.cactus.activity.modify.login_pwd.data.bean.Pwd;

public interface IRemoteModifyPWDDataSource {
    interface ModifyLoginPWDCallback {
        void modifyLoginPWDSuccess(Pwd pwd);

        void modifyLoginPWDNotAvailable();
    }

    void modifyRemoteLoginPWD(String token, String org_pwd, String new_pwd, String app_secret, ModifyLoginPWDCallback callback);
}
