/*
 * Fetches credit statistics with a signed get request. The token is signed with the caller's
 * secret, token and sign both go out as parameters, and the parsed CreditStatics or a
 * not-available signal reaches the callback.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.credit_static.CreditStatics;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteLoadCreditStaticData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadCreditStaticData implements IRemoteLoadCreditStaticData {
    @Override
    public void loadCreditStatics(String token, String secret, final LoadCreditStaticCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The sign is computed while the map holds only the token, so it covers just that value;
        // adding sign to the map before this call would change the signed input.
        String sign = SignUtil.make_sign(params, secret);
        params.put("sign", sign);
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/statistics")
                .bodyType(3, CreditStatics.class)
                .paramsMap(params)
                .build();
        httpClient.get(new OnResultListener<CreditStatics>() {
            @Override
            public void onSuccess(CreditStatics creditStatics) {
                callback.loadCreditStaticDataFinish(creditStatics);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Server errors and transport failures both map to loadDataNotAvailable, which
                // drops the code and the messages.
                callback.loadDataNotAvailable();
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.loadDataNotAvailable();
            }
        });
    }
}
