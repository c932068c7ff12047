/*
 * Asynchronous contract for requesting an SMS code for a phone number; results come back as an Sms
 * reply or as onDataNotAvailable.
 */
package com.velvovel.android.cactus.activity.login_register.data.source;

import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;

public interface IRemoteSmsDataSource {
    interface IRegisterSmsCallback {
        //数据加载成功
        void onSmsLoaded(Sms sms);

        //数据无法获取
        void onDataNotAvailable();
    }

    void getRegisterData(String phone, IRegisterSmsCallback callback);

}
