/*
 * Sends a mobile-number login as a signed POST and reports the parsed Login, or a failure, through
 * the callback. The parameters are collected into a map, signed with the secret the caller
 * supplies, and then posted asynchronously.
 */
package com.velvovel.android.cactus.activity.login_register.data;

import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteLoginDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoginDataSource implements IRemoteLoginDataSource {
    @Override
    public void getLoginData(String mobile, String password, String secret ,ILoginModelCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("device_type","1");
        // The sign is computed while the map holds only mobile, password and device_type, so the
        // sign entry is never part of its own input.
        map.put("sign", SignUtil.make_sign(map,secret));

        new HttpClient.Builder().baseUrl("https://api.example")
                .url("/agency/login/by/mobile")
                .bodyType(3, Login.class)
                .paramsMap(map)
                .build().post(new OnResultListener<Login>() {
            @Override
            public void onSuccess(Login login) {
                callback.onLoginLoaded(login);
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors and transport failures both end in onDataNotAvailable, so the
                // caller cannot tell them apart or see the code and message.
                callback.onDataNotAvailable();
            }

            @Override
            public void onFailure(String e) {
                callback.onDataNotAvailable();
            }
        });
    }
}
