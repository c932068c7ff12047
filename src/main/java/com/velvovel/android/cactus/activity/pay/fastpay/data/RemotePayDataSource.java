/*
 * Sends the two fast-pay card requests, a pre step to /mall/pay/pre and a confirm step to
 * /mall/pay/confirm, as signed POST parameter maps. Each method fills the map, adds a signature
 * computed over it, and posts it. It then forwards the parsed BaseData or a not-available signal
 * to the caller's callback. The pre step signs with the application's secret, while the confirm
 * step signs with a secret the caller passes in.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.data;

import com.velvovel.android.cactus.activity.pay.fastpay.data.inter.IRemotePayDataSource;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemotePayDataSource implements IRemotePayDataSource {

    @Override
    public void fastPayWithSMSData(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile, String accountName, String cvv2, String expireDate, String bankName, String bankBranch, String smsCode, final FastPaySendSMSResultCallback callback) {
        // token and order_no are put in unconditionally, even when empty. The card and holder
        // fields are added only when non-empty, so those arguments must not be null, since isEmpty
        // is called on each.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!mobile.isEmpty()) {
            params.put("mobile", mobile);
        }
        params.put("order_no", orderNo);
        if (!cardType.isEmpty()) {
            params.put("card_type", cardType);
        }
        if (!cardNo.isEmpty()) {
            params.put("card_no", cardNo);
        }
        if (!idNumber.isEmpty()) {
            params.put("id_number", idNumber);
        }
        if (!accountName.isEmpty()) {
            params.put("account_name", accountName);
        }
        if (!cvv2.isEmpty()) {
            params.put("cvv2", cvv2);
        }
        if (!expireDate.isEmpty()) {
            params.put("expire_date", expireDate);
        }
        if (!bankName.isEmpty()) {
            params.put("bank_name", bankName);
        }
        if (!bankBranch.isEmpty()) {
            params.put("bank_branch", bankBranch);
        }

        // The signature covers the map before "sign" is put in, so the sign key itself is never
        // part of what is signed; putting it earlier would change the signature.
        String signature = SignUtil.make_sign(params, MyApplication.getAppSecret());
        params.put("sign", signature);

        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://pay-api.example")
                .url("/mall/pay/pre")
                .bodyType(3,BaseData.class)
                .paramsMap(params)
                .build();
        client.post(new OnResultListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                callback.sendSmsSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // A server error code and a transport failure both end in the same callback, so
                // the caller cannot tell them apart and receives neither code nor message.
                callback.sendSmsNotAvailable();
            }

            @Override
            public void onFailure(String msg) {
                callback.sendSmsNotAvailable();
            }
        });
    }

    @Override
    public void fastPayWithConfirm(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile, String accountName, String cvv2, String expireDate, String bankName, String bankBranch, String smsCode, String appSecret, final FastPayConfirmResultCallback callback) {
        // Same rules as the pre step, plus sms_code, which is added only when non-empty and so
        // must not be null either.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!mobile.isEmpty()) {
            params.put("mobile", mobile);
        }
        params.put("order_no", orderNo);
        if (!cardType.isEmpty()) {
            params.put("card_type", cardType);
        }
        if (!cardNo.isEmpty()) {
            params.put("card_no", cardNo);
        }
        if (!idNumber.isEmpty()) {
            params.put("id_number", idNumber);
        }
        if (!accountName.isEmpty()) {
            params.put("account_name", accountName);
        }
        if (!cvv2.isEmpty()) {
            params.put("cvv2", cvv2);
        }
        if (!expireDate.isEmpty()) {
            params.put("expire_date", expireDate);
        }
        if (!bankName.isEmpty()) {
            params.put("bank_name", bankName);
        }
        if (!bankBranch.isEmpty()) {
            params.put("bank_branch", bankBranch);
        }
        if (!smsCode.isEmpty()) {
            params.put("sms_code", smsCode);
        }

        // Signed with the appSecret argument rather than MyApplication.getAppSecret() as in the
        // pre step; the sign key is again left out of what is signed.
        String signature = SignUtil.make_sign(params, appSecret);
        params.put("sign", signature);

        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://pay-api.example")
                .url("/mall/pay/confirm")
                .bodyType(3,BaseData.class)
                .paramsMap(params)
                .build();
        client.post(new OnResultListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                callback.confirmPaySuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // As in the pre step, error codes and failures both collapse into
                // confirmPayNotAvailable, dropping code and msg.
                callback.confirmPayNotAvailable();
            }

            @Override
            public void onFailure(String msg) {
                callback.confirmPayNotAvailable();
            }
        });
    }
}
