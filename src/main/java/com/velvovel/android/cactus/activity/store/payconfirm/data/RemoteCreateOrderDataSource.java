/*
 * Sends a direct-buy order request and reports the outcome through a CreateOrderCallback. It
 * builds the form parameters, signs them with SignUtil using the caller's secret, adds the
 * signature as sign, and posts them with HttpClient, which parses the reply as CreateOrder.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.data;

import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.CreateOrder;
import com.velvovel.android.cactus.activity.store.payconfirm.data.source.IRemoteCreateOrderDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteCreateOrderDataSource implements IRemoteCreateOrderDataSource {

    @Override
    public void createOrderData(String token, String goods_id,String goods_num,String price,String point,String address,String accountName,String mobile,String memo,String secret, CreateOrderCallback createOrderCallback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", goods_id);
        paramsMap.put("goods_num", goods_num);
        paramsMap.put("token", token);
        paramsMap.put("address", address);
        paramsMap.put("mobile", mobile);
        // memo must not be null; an empty memo is left out of both the request and the signature.
        if (!memo.isEmpty()) {
            paramsMap.put("memo", memo);
        }
        paramsMap.put("account_name", accountName);
        // The signature covers only the keys put so far, so sign itself is excluded and any
        // parameter added after this line would go unsigned.
        String mySign = SignUtil.make_sign(paramsMap, secret);
        paramsMap.put("sign", mySign);
        // 下单的Post请求
        new HttpClient.Builder()
                .baseUrl("https://shop.example")
                .url("/mall/direct/buy")
                .bodyType(3, CreateOrder.class)
                .paramsMap(paramsMap)
                .build()
                .post(new OnResultListener<CreateOrder>() {

                    @Override
                    public void onSuccess(CreateOrder info) {
                    // Any reply that parses is passed on here whatever its respcd, and the caller
                    // decides whether it is a success.
                    createOrderCallback.createOrderSuccess(info);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    // HTTP errors and transport failures both end in createOrderNotAvailable, and
                    // the status code and message are dropped.
                    createOrderCallback.createOrderNotAvailable();
                    }

                    @Override
                    public void onFailure(String e) {
                    createOrderCallback.createOrderNotAvailable();
                    }
        });
    }
}
