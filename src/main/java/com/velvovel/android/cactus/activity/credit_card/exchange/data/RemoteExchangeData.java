/*
 * Posts a signed exchange request for one product type. It turns the HTTP outcome into one of two
 * callbacks: the parsed ConfirmExchange on success, or confirmNotAvailable for both server errors
 * and transport failures. Callers therefore cannot tell those two failure kinds apart.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data;

import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.Exchange.ConfirmExchange;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.inter.IRemoteExchangeData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteExchangeData implements IRemoteExchangeData {

    @Override
    public void confirmExchange(String token, String productType, String appSecret, final ConfirmExchangeCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("product_type", productType);
        // The signature is computed over the map as it stands, token and product_type, so it must
        // be added after them; any parameter put later would not be covered.
        param.put("sign", SignUtil.make_sign(param, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/exchange")
                .bodyType(3, ConfirmExchange.class)
                .paramsMap(param)
                .build()
                .post(new OnResultListener<ConfirmExchange>() {
                    @Override
                    public void onSuccess(ConfirmExchange result) {
                        callback.confirmExchangeFinish(result);
                    }

                    // The error code and message are dropped here; only the fact of failure
                    // reaches the caller.
                    @Override
                    public void onError(int code, String msg) {
                        callback.confirmNotAvailable();
                    }

                    @Override
                    public void onFailure(String e) {
                        callback.confirmNotAvailable();
                    }
                });
    }
}
