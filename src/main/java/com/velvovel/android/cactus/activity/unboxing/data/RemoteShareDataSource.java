/*
 * Fetches share statistics, either for today or for the current month, through signed GET
 * requests. Both methods put the token into a map and add a sign computed from that map and the
 * app secret. Each then requests its endpoint, parses the body as Share, and reports back through
 * the callback. A success passes the parsed result on. An error response or a transport failure
 * ends in loadShareDataFail with no details, so the caller cannot tell the two apart.
 */
package com.velvovel.android.cactus.activity.unboxing.data;

import com.velvovel.android.cactus.activity.unboxing.data.bean.Share;
import com.velvovel.android.cactus.activity.unboxing.data.source.ShareDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteShareDataSource implements ShareDataSource {

    @Override
    public void loadStaticByDay(String token, String appSecret, final IShareDataSourceCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The sign is computed before it is added to the map, so the signature covers only the
        // token and never includes itself.
        params.put("sign", SignUtil.make_sign(params, appSecret));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/agency/share/today")
                .bodyType(3, Share.class)
                .paramsMap(params)
                .build().get(new OnResultListener<Share>() {
            @Override
            public void onSuccess(Share result) {
                callback.loadShareDataSuccess(result);
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message are dropped, so callers get the same failure signal as for
                // a transport failure.
                callback.loadShareDataFail();
            }

            @Override
            public void onFailure(String err) {
                callback.loadShareDataFail();
            }
        });
    }

    @Override
    public void loadStaticByMonth(String token, String appSecret, final IShareDataSourceCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("sign", SignUtil.make_sign(params, appSecret));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/agency/share/month")
                .bodyType(3, Share.class)
                .paramsMap(params)
                .build().get(new OnResultListener<Share>() {
            @Override
            public void onSuccess(Share result) {
                callback.loadShareDataSuccess(result);
            }

            @Override
            public void onError(int code, String msg) {
                callback.loadShareDataFail();
            }

            @Override
            public void onFailure(String err) {
                callback.loadShareDataFail();
            }
        });
    }
}
