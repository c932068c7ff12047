/*
 * Builds signed requests for starting a payment and for checking its status, sends them through
 * HttpClient, and turns each reply into one of two callback calls. Both methods put the token and
 * order number into a map, plus the pay type for a payment. They sign the map with the app secret,
 * then add the signature under "sign". A parsed reply goes to the Finish callback whatever its
 * response code, so the caller judges the body itself. An error code or a failed request goes to
 * the NotAvailable callback.
 */
package com.velvovel.android.cactus.activity.pay.wap.data;

import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check.PayCheck;
import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result.PayResult;
import com.velvovel.android.cactus.activity.pay.wap.data.inter.IRemoteWapPayDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 支付接口实现
 */
public class RemoteWapPayDataSource implements IRemoteWapPayDataSource {

    @Override
    public void doRemoteWapPay(String token, String orderNo, String payType, String appSecret, final WapPayResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("order_no", orderNo);
        map.put("pay_type", payType);
        // The signature is computed before "sign" is put, so it covers only the token, order
        // number and pay type and not itself; adding "sign" first would change the signed input.
        String sign = SignUtil.make_sign(map, appSecret);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://backend.example")
                .url("/mall/pay/pre")
                .bodyType(3, PayResult.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<PayResult>() {
                    @Override
                    public void onSuccess(PayResult result) {
                        callback.wapPayFinish(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.wapPayNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.wapPayNotAvailable();
                    }
                });
    }

    @Override
    public void doRemoteWapPayQuery(String token, String orderNo, String appSecret, final WapPayQuertCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("order_no", orderNo);
        // Same signing order as the payment request, over the token and order number only.
        String sign = SignUtil.make_sign(map, appSecret);
        map.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://backend.example")
                .url("/check/pay")
                .bodyType(3, PayCheck.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<PayCheck>() {
                    @Override
                    public void onSuccess(PayCheck result) {
                        callback.wapPayQueryFinish(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.wapPayQueryNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.wapPayQueryNotAvailable();
                    }
                });
    }
}
