/*
 * Fetches the exchange record list with a GET request signed over the user token and hands back
 * either the parsed ExchangeRecord or a bare failure signal.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data;

import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record.ExchangeRecord;
import com.velvovel.android.cactus.activity.credit_card.exchange.data.inter.IRemoteExchangeRecordData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteExchangeRecordData implements IRemoteExchangeRecordData {

    @Override
    public void loadRemoteRecordList(String token, String productType, String timePeriod, String appSecret, final LoadExchangeRecordCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        // The sign is computed with only the token in the map, so the signature covers exactly
        // that one parameter.
        param.put("sign", SignUtil.make_sign(param, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/exchange/record")
                .bodyType(3, ExchangeRecord.class)
                .paramsMap(param)
                .build()
                .get(new OnResultListener<ExchangeRecord>() {
                    // The parsed body is passed on as is; checking its response code or data is
                    // left to the callback.
                    @Override
                    public void onSuccess(ExchangeRecord result) {
                        callback.loadDataFinish(result);
                    }

                    // Server errors and transport failures both end in loadDataNotAvailable,
                    // discarding the code and message.
                    @Override
                    public void onError(int code, String msg) {
                        callback.loadDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String e) {
                        callback.loadDataNotAvailable();
                    }
                });
    }
}
