/*
 * Fetches one withdrawal's detail from the server. It signs the token and withdrawal id with the
 * caller's key and sends them as a GET to the detail endpoint, then reports back through the
 * caller's callback. A parsed response goes to loadCashDrawDetailFinish. An error code and a
 * transport failure both go to loadCashDrawDetailNotAvailable, so the caller cannot tell them
 * apart.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail.data;

import com.velvovel.android.cactus.activity.cashdraw.detail.data.bean.WithDrawDetail;
import com.velvovel.android.cactus.activity.cashdraw.detail.data.inter.IRemoteWithDrawDetailData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteWithDrawDetailData implements IRemoteWithDrawDetailData {
    @Override
    public void loadRemoteCashDrawDetail(String token, String withdraw_id, String key, LoadCashDrawDetailCallback cashDrawDetailCallback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("withdraw_id", withdraw_id);
        // The sign covers only token and withdraw_id, because it is computed before the sign entry
        // itself is added. Any new request parameter must be put into the map above this line to
        // be covered.
        String sign = SignUtil.make_sign(paramsMap, key);
        paramsMap.put("sign", sign);
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/withdraw/detail")
                .bodyType(3, WithDrawDetail.class)
                .paramsMap(paramsMap)
                .build()
                .get(new OnResultListener<WithDrawDetail>() {
                    @Override
                    public void onSuccess(WithDrawDetail withDrawDetail) {
                        // The whole response envelope is handed over, respcd and respmsg included,
                        // and neither is checked here.
                        cashDrawDetailCallback.loadCashDrawDetailFinish(withDrawDetail);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        cashDrawDetailCallback.loadCashDrawDetailNotAvailable();
                    }

                    @Override
                    public void onFailure(String exception) {
                        cashDrawDetailCallback.loadCashDrawDetailNotAvailable();
                    }
                });
    }
}
