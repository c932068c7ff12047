/*
 * Fetches POS statistics for one sub-agency. Token and son_agency_id are signed with encKey
 * through SignUtil, and the signature is added as sign. A GET to the statistics path is parsed
 * into PosStatics. A parsed result reaches loadPosStaticsFinish, while server errors and transport
 * failures both reach loadPosStaticsNotAvailable, losing their code and message.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics.PosStatics;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.inter.IRemoteLoadPosStaticsData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteLoadPosStaticsData implements IRemoteLoadPosStaticsData {
    @Override
    public void loadRemotePosStaticsData(String token, String sonAgencyId, String encKey, final LoadPosStaticsDataCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", token);
        paramsMap.put("son_agency_id", sonAgencyId);

        // The signature is taken before sign is put into the map, so it covers only token and
        // son_agency_id.
        String sign = SignUtil.make_sign(paramsMap, encKey);
        paramsMap.put("sign", sign);

        HttpClient httpClient = new HttpClient.Builder().baseUrl("https://api.example")
                .url("/pos/statistics")
                .bodyType(3, PosStatics.class)
                .paramsMap(paramsMap).build();

        httpClient.get(new OnResultListener<PosStatics>() {
            @Override
            public void onSuccess(PosStatics result) {
                callback.loadPosStaticsFinish(result);
            }

            @Override
            public void onError(int code, String message) {
                callback.loadPosStaticsNotAvailable();
            }

            @Override
            public void onFailure(String err) {
                callback.loadPosStaticsNotAvailable();
            }
        });
    }
}
