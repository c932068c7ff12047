/*
 * Sends the two password-reset requests to the backend: one asks for an SMS code for a mobile
 * number, and the other submits the mobile, the code fields and the new password. Each method
 * builds a parameter map, appends a signature computed from the map and the app secret, and posts
 * it with HttpClient. It then turns the three listener outcomes into the caller's two-method
 * callback.
 */
package com.velvovel.android.cactus.activity.forget.data;

import com.velvovel.android.cactus.activity.forget.data.inter.IForgetPwdRemoteDataSource;
import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdRemoteDataSource implements IForgetPwdRemoteDataSource {
    @Override
    public void doRemoteForgetPwd(String mobile, String code_mark, String code_desc, String password, String appSecret, ForgetPwdCallback mCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code_mark", code_mark);
        map.put("code_desc", code_desc);
        map.put("password", password);
        // The signature is made after the four fields are in the map, so it covers exactly those
        // entries and never its own value.
        map.put("sign", SignUtil.make_sign(map, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.app.example")
                .url("/agency/password/forget")
                .bodyType(3, BaseData.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        mCallback.forgetPwdFinish(data);
                    }

                    // Server-side errors and transport failures both become forgetPwdNotAvailable;
                    // the code and message are dropped, so the caller cannot tell them apart.
                    @Override
                    public void onError(int code, String message) {
                        mCallback.forgetPwdNotAvailable();
                    }

                    @Override
                    public void onFailure(String e) {
                        mCallback.forgetPwdNotAvailable();
                    }
                });
    }

    @Override
    public void doForgetPwdSendSMS(String mobile, String appSecret, SendForgetSMSCallback mCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Here the signature covers only the mobile entry.
        map.put("sign", SignUtil.make_sign(map, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.app.example")
                .url("/validate/code/login/pwd/forget")
                .bodyType(3, Sms.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<Sms>() {
                    @Override
                    public void onSuccess(Sms data) {
                        // Any parsed response reaches sendSMSFinish, including ones the server
                        // marks as failed; the presenter is what checks respcd.
                        mCallback.sendSMSFinish(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        mCallback.sendSMSNotAvailable();
                    }

                    @Override
                    public void onFailure(String e) {
                        mCallback.sendSMSNotAvailable();
                    }
                });


    }
}
