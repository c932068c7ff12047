/*
 * Fetches daily agency performance figures with one signed GET request. It reports the parsed
 * Performance through IPerformanceModelCallback, or calls onDataNotAvailable when the request
 * errors or fails.
 */
package com.velvovel.android.cactus.activity.home.data;

import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;
import com.velvovel.android.cactus.activity.home.data.source.IRemotePerformanceDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemotePerformanceDataSource implements IRemotePerformanceDataSource {

    @Override
    public void getPerformanceData(String token, String signKey, IPerformanceModelCallback callback) {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        // Signing before "sign" is added means the signature covers only the token.
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/agency/day")
                .bodyType(3, Performance.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<Performance>() {
                    @Override
                    public void onSuccess(Performance result) {
                        callback.onPerformanceLoaded(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        // The error and failure paths end in the same callback, so callers cannot
                        // tell a server rejection from a network failure.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onDataNotAvailable();
                    }
                });
    }

}
