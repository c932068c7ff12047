/*
 * Requests the agency account info with a signed GET and reports the result through the caller's
 * callback: either the parsed Amount or a bare not-available signal.
 */
package com.velvovel.android.cactus.activity.wallet.main.data;

import com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Amount;
import com.velvovel.android.cactus.activity.wallet.main.data.inter.IRemoteLoadAmountDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadAmountDataSource implements IRemoteLoadAmountDataSource {


    @Override
    public void loadTotalAmtData(String userToken, String appSecret, LoadRemoteTotalAmtCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userToken);
        // Arguments are evaluated before put, so make_sign sees a map holding only token, and the
        // signature is then added beside it. Any new parameter must be put before this line to be
        // signed.
        params.put("sign", SignUtil.make_sign(params, appSecret));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/account/info")
                .bodyType(3, Amount.class)
                .paramsMap(params)
                .build()
                .get(new OnResultListener<Amount>() {
                    @Override
                    public void onSuccess(Amount amount) {
                        callback.loadRemoteTotalAmtFinish(amount);
                    }

                    // Server-reported errors and transport failures both end in the same
                    // not-available call. The code and message are dropped, so the caller cannot
                    // tell them apart.
                    @Override
                    public void onError(int code, String msg) {
                        callback.loadRemoteTotalAmtNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadRemoteTotalAmtNotAvailable();
                    }
                });
    }
}
