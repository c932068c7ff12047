/*
 * Fetches one page of payment records over HTTP GET and reports the outcome through
 * LoadPaymentDataCallback. It always sends token, start and length. It adds start_time, end_time
 * and record_type only when they are non-empty. It then signs the map with the secret through
 * SignUtil and adds the result as "sign". HttpClient parses the body into PaymentList. onSuccess
 * passes that object on, and onError and onFailure both end in loadPaymentNotAvailable.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data;

import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.PaymentList;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.inter.IRemotePaymentDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RemotePaymentDataSource implements IRemotePaymentDataSource {
    @Override
    public void loadRemotePaymentListData(String token, String start, String length, String startTime, String endTime, String recordType, String sec, final LoadPaymentDataCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("start", start);
        map.put("length", length);
        // An empty filter is left out entirely rather than sent blank, so it also takes no part in
        // the signature.
        if(! StringUtils.isEmpty(startTime)){
            map.put("start_time", startTime);
        }
        if(! StringUtils.isEmpty(endTime)){
            map.put("end_time", endTime);
        }
        if(! StringUtils.isEmpty(recordType)){
            map.put("record_type", recordType);
        }
        // The signature covers only the entries already in the map, so any parameter added after
        // this line would go unsigned.
        map.put("sign", SignUtil.make_sign(map, sec));
        new HttpClient.Builder()
            .baseUrl("https://payments.example")
            .url("/agency/payment/list")
            .bodyType(3, PaymentList.class)
            .paramsMap(map)
            .build().get(new OnResultListener<PaymentList>() {
                @Override
                public void onSuccess(PaymentList obj) {
                    callback.loadPaymentSuccess(obj);
                }

                // The error code and message are dropped here; the caller cannot tell an HTTP
                // error from a transport failure.
                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.loadPaymentNotAvailable();
                }

                @Override
                public void onFailure(String errorMsg) {
                    callback.loadPaymentNotAvailable();
                }
            });
    }
}
