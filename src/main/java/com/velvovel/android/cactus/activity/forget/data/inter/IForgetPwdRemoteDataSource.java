/*
 * Contract between the presenter and the remote source: two request methods, each reporting back
 * through its own callback. The Finish method receives the parsed response, and NotAvailable means
 * no usable response arrived.
 */
package com.velvovel.android.cactus.activity.forget.data.inter;

import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.common.base.BaseData;

public interface IForgetPwdRemoteDataSource {
    void doRemoteForgetPwd(String mobile, String code_mark, String code_desc, String password, String appSecret, ForgetPwdCallback mCallback);

    void doForgetPwdSendSMS(String mobile, String appSecret, SendForgetSMSCallback mCallback);

    interface ForgetPwdCallback {
        void forgetPwdFinish(BaseData baseData);

        void forgetPwdNotAvailable();
    }

    interface SendForgetSMSCallback {
        void sendSMSFinish(Sms sms);

        void sendSMSNotAvailable();
    }
}
