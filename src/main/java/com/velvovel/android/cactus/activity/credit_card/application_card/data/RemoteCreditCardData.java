/*
 * Fetches the credit card promotion list over HTTP with a signed token and reports the outcome
 * through a callback. The parameter map holds the token, and a signature computed from it and the
 * app secret is then added. A parsed CreditCard result goes to loadCardListDataSuccess; an error
 * code or a transport failure both end in loadCardListNotAvailable, so callers cannot tell the two
 * apart.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.data;

import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.CreditCard;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.inter.IRemoteCreditCardData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * credit card data
 */
public class RemoteCreditCardData implements IRemoteCreditCardData {


    @Override
    public void loadCreditCardListData(String token, String appSecret, CreditCardListCallback callback) {
        Map<String, String> params = new HashMap<>();

        params.put("token", token);
        // The sign is computed while the map holds only the token, so it covers that single
        // parameter and not itself.
        params.put("sign", SignUtil.make_sign(params, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/promotion/list")
                .bodyType(3, CreditCard.class)
                .paramsMap(params)
                .build().get(new OnResultListener<CreditCard>() {
            @Override
            public void onSuccess(CreditCard dataBean) {
                callback.loadCardListDataSuccess(dataBean);
            }

            // Server-reported errors lose their code and message here and take the same path as
            // failures.
            @Override
            public void onError(int errorCode, String msg) {
                callback.loadCardListNotAvailable();
            }

            @Override
            public void onFailure(String errMsg) {
                callback.loadCardListNotAvailable();
            }

        });
    }
}
