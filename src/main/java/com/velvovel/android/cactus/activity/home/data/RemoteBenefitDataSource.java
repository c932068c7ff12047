/*
 * Fetches income statistics, by month or by day, from two GET endpoints. Each method signs a
 * token-only parameter map with signKey and sends it through HttpClient. Every outcome becomes one
 * of two IBenefitModelCallback calls: onBenefitLoaded with the parsed Benefit, or
 * onDataNotAvailable.
 */
package com.velvovel.android.cactus.activity.home.data;

import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteBenefitDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteBenefitDataSource implements IRemoteBenefitDataSource {

    @Override
    public void loadRemoteBenefitDataByMonth(String token, String signKey, IBenefitModelCallback callback) {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        // The signature is computed before "sign" is added, so it covers only the token entry;
        // adding the sign first would change what is signed.
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/income/month")
                .bodyType(3, Benefit.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<Benefit>() {
                    @Override
                    public void onSuccess(Benefit result) {
                        callback.onBenefitLoaded(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        // Server errors and transport failures both collapse into
                        // onDataNotAvailable, and the status and message are dropped here.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onDataNotAvailable();
                    }
                });
    }

    @Override
    public void loadRemoteBenefitDataByDay(String token, String signKey, IBenefitModelCallback callback) {
        // Same request as the monthly one except for the /statistics/income/day path, so both
        // share the same callback contract.
        Map<String, String> map = new HashMap();
        map.put("token", token);
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/income/day")
                .bodyType(3, Benefit.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<Benefit>() {
                    @Override
                    public void onSuccess(Benefit result) {
                        callback.onBenefitLoaded(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        callback.onDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onDataNotAvailable();
                    }
                });
    }
}
