/*
 * Asynchronous registration contract: getRegisterData takes the user's details and answers through
 * the callback, with a Register reply or with onDataNotAvailable when no reply comes.
 */
package com.velvovel.android.cactus.activity.login_register.data.source;

import com.velvovel.android.cactus.activity.login_register.data.bean.register.Register;

public interface IRemoteRegisterDataSource {
    interface IRegisterModelCallback {
        //数据加载成功
        void onRegisterLoaded(Register register);

        //数据无法获取
        void onDataNotAvailable();
    }

    void getRegisterData(String name, String phone, String password, String cpu, String inviteId, String sms, IRegisterModelCallback callback);

}
