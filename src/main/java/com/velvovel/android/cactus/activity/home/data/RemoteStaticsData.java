/*
 * Loads monthly merchant and partner statistics from two signed GET endpoints. Both methods build
 * a map holding the token and add a signature made from it with signKey. Each routes the result to
 * its own callback: a finish call with the parsed MerchantStatic or PartnerStatic, or a
 * not-available call on any error or failure.
 */
package com.velvovel.android.cactus.activity.home.data;

import com.velvovel.android.cactus.activity.home.data.bean.merchant_static.MerchantStatic;
import com.velvovel.android.cactus.activity.home.data.bean.partner_static.PartnerStatic;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteStaticsData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteStaticsData implements IRemoteStaticsData {
    @Override
    public void loadMonthMerchantStaticData(String token, String signKey, LoadMerchantStaticCallback callback) {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        // Computed over the map while it holds only the token; the sign entry is added afterwards.
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/merchant")
                .bodyType(3, MerchantStatic.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<MerchantStatic>() {
                    @Override
                    public void onSuccess(MerchantStatic result) {
                        callback.loadMerchantStaticFinish(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        // Error details are discarded, so callers only learn that no merchant data
                        // is available.
                        callback.loadMerchantStaticNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadMerchantStaticNotAvailable();
                    }
                });
    }

    @Override
    public void loadMonthPartnerStaticData(String token, String signKey, LoadPartnerStaticCallback callback) {
        // Mirrors the merchant request but targets /statistics/agency, parses PartnerStatic and
        // answers through LoadPartnerStaticCallback.
        Map<String, String> map = new HashMap();
        map.put("token", token);
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/agency")
                .bodyType(3, PartnerStatic.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<PartnerStatic>() {
                    @Override
                    public void onSuccess(PartnerStatic result) {
                        callback.loadPartnerStaticFinish(result);
                    }

                    @Override
                    public void onError(int status, String error) {
                        // Both failure paths reach loadPartnerStaticNotAvailable, so a caller gets
                        // the same signal for a server error and a transport failure.
                        callback.loadPartnerStaticNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadPartnerStaticNotAvailable();
                    }
                });
    }
}
