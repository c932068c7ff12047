/*
 * Sends the password change request to the remote service and turns its outcome into a callback.
 * It signs the token and both passwords with the app secret and posts them. It parses the reply
 * into Pwd and hands any parsed reply to the success callback, leaving the reply code for the
 * caller to judge. Both error and failure go to the unavailable callback.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.data;

import com.velvovel.android.cactus.activity.modify.login_pwd.data.bean.Pwd;
import com.velvovel.android.cactus.activity.modify.login_pwd.data.inter.IRemoteModifyPWDDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteModifyPWDDataSource implements IRemoteModifyPWDDataSource {


    @Override
    public void modifyRemoteLoginPWD(String token, String org_pwd, String new_pwd, String app_secret, ModifyLoginPWDCallback callback) {
        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("new_password", new_pwd);
        map.put("old_password", org_pwd);
        // The sign is computed before it is put in the map, so it covers only the token and the
        // two passwords, not itself.
        map.put("sign", SignUtil.make_sign(map, app_secret));

        new HttpClient.Builder()
                .baseUrl("https://service.example")
                .url("/agency/password/modify")
                .bodyType(3, Pwd.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<Pwd>() {
                    @Override
                    public void onSuccess(Pwd postBean) {
                        callback.modifyLoginPWDSuccess(postBean);
                    }

                    // Error and failure both map to the same callback, so the caller cannot tell a
                    // server error code from a transport failure.
                    @Override
                    public void onError(int code, String errorInfo) {
                        callback.modifyLoginPWDNotAvailable();
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        callback.modifyLoginPWDNotAvailable();
                    }
                });
    }
}
