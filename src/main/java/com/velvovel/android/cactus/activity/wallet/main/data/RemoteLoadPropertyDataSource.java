/*
 * Requests the agency's monthly or daily income and payment statistics with signed GET calls that
 * differ only in path. Each call passes the parsed Property, or a not-available signal, to one
 * shared callback type.
 */
package com.velvovel.android.cactus.activity.wallet.main.data;

import com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Property;
import com.velvovel.android.cactus.activity.wallet.main.data.inter.IRemoteLoadPropertyDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadPropertyDataSource implements IRemoteLoadPropertyDataSource {


    /**
     * Month and day requests both report through loadPropertyFinish, so the callback alone cannot
     * tell month results from day results; each request needs its own callback instance.
     */
    @Override
    public void loadMonthPropertyData(String userToken, String appSecret, LoadPropertyDataCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userToken);
        // Arguments are evaluated before put, so the signature covers a map holding only token. A
        // new parameter must be added before this line to be signed.
        params.put("sign", SignUtil.make_sign(params, appSecret));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/property/month")
                .bodyType(3, Property.class)
                .paramsMap(params)
                .build()
                .get(new OnResultListener<Property>() {
                    @Override
                    public void onSuccess(Property property) {
                        callback.loadPropertyFinish(property);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error code and message are discarded here, so server errors and
                        // transport failures look the same to the callback.
                        callback.loadPropertyNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadPropertyNotAvailable();
                    }
                });
    }

    @Override
    public void loadDayPropertyData(String userToken, String appSecret, LoadPropertyDataCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userToken);
        params.put("sign", SignUtil.make_sign(params, appSecret));
        // Same request as the monthly one except for the /statistics/property/day path. A change
        // to signing or parsing must be made in both methods.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/property/day")
                .bodyType(3, Property.class)
                .paramsMap(params)
                .build()
                .get(new OnResultListener<Property>() {
                    @Override
                    public void onSuccess(Property property) {
                        callback.loadPropertyFinish(property);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.loadPropertyNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadPropertyNotAvailable();
                    }
                });
    }
}
