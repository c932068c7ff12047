/*
 * Requests the agency VIP level list with one signed GET. It hands the parsed VipList to
 * loadVipLevelFinish, or calls loadVipLevelNotAvailable on any error or failure.
 */
package com.velvovel.android.cactus.activity.home.data;

import com.velvovel.android.cactus.activity.home.data.bean.vip_list.VipList;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteVipLevelData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteVipLevelData implements IRemoteVipLevelData {
    @Override
    public void loadRemoteVipLevelData(String token, String signKey, LoadRemoteVipLevelCallback callback) {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        // The sign is made from the token-only map before being added to it, so the request
        // carries the token plus a signature over the token.
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/vip/list")
                .bodyType(3, VipList.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<VipList>() {
                    @Override
                    public void onSuccess(VipList result) {
                        callback.loadVipLevelFinish(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        // The status code and messages are not passed on to the callback.
                        callback.loadVipLevelNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadVipLevelNotAvailable();
                    }
                });
    }
}
