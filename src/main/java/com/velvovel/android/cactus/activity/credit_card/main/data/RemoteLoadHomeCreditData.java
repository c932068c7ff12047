/*
 * Fetches the home promotion title list with the same signed-token scheme as the statistics
 * loader. It hands the parsed HomeCredit, or a not-available signal, to the callback.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.HomeCredit;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteLoadHomeCreditData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadHomeCreditData implements IRemoteLoadHomeCreditData {
    @Override
    public void loadCreditStatics(String token, String secret, final LoadHomeCreditCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Signing happens before sign is added, so the signature covers only the token parameter.
        String sign = SignUtil.make_sign(params, secret);
        params.put("sign", sign);
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/promotion/title/list")
                .bodyType(3, HomeCredit.class)
                .paramsMap(params)
                .build();
        httpClient.get(new OnResultListener<HomeCredit>() {
            @Override
            public void onSuccess(HomeCredit homeCredit) {
                callback.loadHomeCreditDataSuccess(homeCredit);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Error and failure paths are merged into loadDataNotAvailable, and the error code
                // and messages are discarded here.
                callback.loadDataNotAvailable();
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.loadDataNotAvailable();
            }
        });
    }
}
