/*
 * Submits a sign-up as a signed POST and passes the parsed Register, or a failure, to the
 * callback. The five form fields go into a map, which is then signed with the secret the caller
 * supplies and posted asynchronously.
 */
package com.velvovel.android.cactus.activity.login_register.data;

import com.velvovel.android.cactus.activity.login_register.data.bean.register.Register;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteRegisterDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteRegisterDataSource implements IRemoteRegisterDataSource {
    @Override
    public void getRegisterData(String mobile, String password, String code_mark, String code_desc, String recommend_code,String secret ,IRegisterModelCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("code_mark",code_mark);
        map.put("code_desc",code_desc);
        map.put("recommend_code",recommend_code);
        // Must stay last: the signature covers only the five fields already in the map, so any
        // field added after this line would go unsigned.
        map.put("sign", SignUtil.make_sign(map,secret));
        new HttpClient.Builder().baseUrl("https://api.example")
                .url("/agency/simple/signup")
                .bodyType(3, Register.class)
                .paramsMap(map)
                .build().post(new OnResultListener<Register>() {
            @Override
            public void onSuccess(Register register) {
                callback.onRegisterLoaded(register);
            }

            @Override
            public void onError(int code, String msg) {
                // An error response and a failed request both map to onDataNotAvailable, which
                // drops the code, the message and the exception text.
                callback.onDataNotAvailable();
            }

            @Override
            public void onFailure(String e) {
                callback.onDataNotAvailable();
            }
        });
    }
}
