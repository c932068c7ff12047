/*
 * Fetches one page of a partner's order list. The four request parameters are signed with encKey
 * through SignUtil, and the signature is added as sign. A GET to the order list path is then
 * parsed into BuyList. A parsed result goes to loadBuyListFinish, while server errors and
 * transport failures both go to loadBuyListNotAvailable, dropping their code and message.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.inter.IRemoteLoadBuyListData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadBuyListData implements IRemoteLoadBuyListData {

    @Override
    public void loadRemoteBuyListData(String token, String sonId, String start, String length, String encKey, final LoadBuyListDataCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", token);
        paramsMap.put("son_id", sonId);
        paramsMap.put("start", start);
        paramsMap.put("length", length);

        // The sign is computed over the map before sign itself is added, so it covers only token,
        // son_id, start and length.
        String sign = SignUtil.make_sign(paramsMap, encKey);
        paramsMap.put("sign", sign);

        HttpClient httpClient = new HttpClient.Builder().baseUrl("https://api.example")
                .url("/mall/son/order/list")
                .bodyType(3, BuyList.class)
                .paramsMap(paramsMap).build();

        httpClient.get(new OnResultListener<BuyList>() {
            @Override
            public void onSuccess(BuyList result) {
                callback.loadBuyListFinish(result);
            }

            @Override
            public void onError(int code, String message) {
                callback.loadBuyListNotAvailable();
            }

            @Override
            public void onFailure(String err) {
                callback.loadBuyListNotAvailable();
            }
        });
    }
}
