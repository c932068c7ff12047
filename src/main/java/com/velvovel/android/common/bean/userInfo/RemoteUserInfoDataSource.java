/*
 * Requests the user's basic details with a signed GET. It puts the token into a parameter map,
 * signs that map with the given key, sends both as parameters, and forwards either the parsed
 * UserInfo or the error to the callback.
 */
package com.velvovel.android.common.bean.userInfo;

import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.bean.userInfo.source.IUserInfoDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteUserInfoDataSource implements IUserInfoDataSource {

    @Override
    public void getUserInfoData(String token, String key, InfoCallback<UserInfo> infoCallback) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", token);
        // make_sign is called while the map holds only the token entry, before the sign entry
        // itself is put, so any parameter meant to be passed to the signing step has to be added
        // above this line.
        paramMap.put("sign", SignUtil.make_sign(paramMap, key));

        HttpClient hc = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/basic/detail")
                .paramsMap(paramMap)
                .bodyType(3, UserInfo.class)//json---bean
                .build();

        hc.get(new OnResultListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                infoCallback.onSuccess(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                infoCallback.onError(errorCode, errorMsg);
            }

            @Override
            public void onFailure(String error) {
                // A failure without a code is reported to the caller as onError with code 0.
                infoCallback.onError(0, error);
            }
        });

    }
}
