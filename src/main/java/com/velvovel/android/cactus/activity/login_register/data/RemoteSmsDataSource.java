/*
 * Requests the sign-up SMS code for a mobile number as a signed POST and passes the parsed Sms, or
 * a failure, to the callback. Unlike the login and register sources, it signs with the app-wide
 * secret from MyApplication rather than one passed in.
 */
package com.velvovel.android.cactus.activity.login_register.data;

import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteSmsDataSource;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteSmsDataSource implements IRemoteSmsDataSource {
    @Override
    public void getRegisterData(String mobile, IRegisterSmsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        // The only signed input is the mobile entry.
        map.put("sign", SignUtil.make_sign(map, MyApplication.getAppSecret()));
        new HttpClient.Builder().baseUrl("https://api.example")
                .url("/validate/code/signup/send")
                .bodyType(3, Sms.class)
                .paramsMap(map)
                .build().post(new OnResultListener<Sms>() {
            @Override
            public void onSuccess(Sms sms) {
                callback.onSmsLoaded(sms);
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths collapse into onDataNotAvailable, so the error code and
                // message do not reach the caller.
                callback.onDataNotAvailable();
            }

            @Override
            public void onFailure(String e) {
                callback.onDataNotAvailable();
            }
        });
    }
}
