/*
 * Sends two signed requests to the merchant API and turns each outcome into a callback: a POST
 * that binds a POS serial number to an application, and a GET for a merchant's application
 * records. Both methods follow the same path: build a parameter map, add a signature computed over
 * it, configure an HttpClient with base URL, path and response class, then send onSuccess to the
 * finish callback and both onError and onFailure to the unavailable callback. No state is kept
 * between calls, so the two methods can be used independently.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data;

import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.bind.Bind;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.MerchantApplication;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.inter.ILoadMerchantApplicationDetail;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class LoadMerchantApplicationDetail implements ILoadMerchantApplicationDetail {


    @Override
    public void bindRemotePosByUser(String userToken, String posSn, String applicationId, String productId, String appSecret, final BindRemotePosDataCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", userToken);
        paramsMap.put("pos_sn", posSn);
        paramsMap.put("id", applicationId);
        paramsMap.put("product_id", productId);
        // The signature is computed before the sign key is put, so it covers only the four entries
        // above; a parameter added after this line would not be signed.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/merchant/pos/bind")
                .bodyType(3, Bind.class)
                .paramsMap(paramsMap)
                .build().post(new OnResultListener<Bind>() {
            @Override
            public void onSuccess(Bind result) {
                callback.bindPosDataFinish(result);
            }

            @Override
            public void onError(int code, String errMsg) {
                // The HTTP error code and message are discarded, so callers only learn that the
                // bind failed.
                callback.bindPosDataNotAvailable();
            }

            @Override
            public void onFailure(String err) {
                callback.bindPosDataNotAvailable();
            }
        });
    }

    @Override
    public void loadRemoteMerchantDetail(String userToken, String start, String length, String mid, String appSecret, final LoadMerchantApplicationDetailCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", userToken);
        paramsMap.put("start", start);
        paramsMap.put("length", length);
        paramsMap.put("mid", mid);
        // Signed over token, start, length and mid in the same way as the bind request.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, appSecret));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/merchant/signup/list")
                .bodyType(3, MerchantApplication.class)
                .paramsMap(paramsMap)
                .build().get(new OnResultListener<MerchantApplication>() {
            @Override
            public void onSuccess(MerchantApplication data) {
                callback.loadMerchantFinish(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                callback.loadMerchantNotAvailable();
            }

            @Override
            public void onFailure(String err) {
                callback.loadMerchantNotAvailable();
            }
        });
    }
}
