/*
 * Fetches the credit screen's init data with a get request that carries no parameters. It hands
 * the parsed CreditInit, or a single not-available signal, to the caller's callback.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditInit;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteInitCreditData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadCreditInitData implements IRemoteInitCreditData {
    @Override
    public void loadInitData(final LoadCreditInitCallback callback) {
        // The map stays empty, so this endpoint gets neither a token nor a sign.
        Map<String, String> params = new HashMap<>();
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/helper/init")
                .bodyType(3, CreditInit.class)
                .paramsMap(params)
                .build();
        httpClient.get(new OnResultListener<CreditInit>() {
            @Override
            public void onSuccess(CreditInit creditInit) {
                callback.loadInitDataFinish(creditInit);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Both a server error and a transport failure end in loadDataNotAvailable, so the
                // caller cannot tell them apart and gets no code or message.
                callback.loadDataNotAvailable();
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.loadDataNotAvailable();
            }
        });
    }
}
