/*
 * Sends the sign-up list query and the POS bind request to the remote API, then maps each outcome
 * onto the caller's callback. Both methods build a string parameter map, add a sign computed by
 * SignUtil from that map and the app secret, and issue the request through HttpClient. The list is
 * fetched by GET and parsed into MerchantUpstream; the bind is sent by POST and parsed into
 * BaseData. Any parsed response, whatever its respcd, goes to the finish callback. Server errors
 * and transport failures both go to the not-available callback.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.data;

import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.MerchantUpstream;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.inter.IMerchantStreamListDataSource;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class MerchantStreamListDataSource implements IMerchantStreamListDataSource {

    public MerchantStreamListDataSource() {
    }

    @Override
    public void loadRemoteStreamListData(String token, String start, String length, String mid, String appSecret, final LoadRemoteStreamCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("start", start);
        map.put("length", length);
        map.put("mid", mid);
        // The sign is computed from the map as it stands here, before it holds the sign itself, so
        // any parameter added after this line is left out of the signature.
        map.put("sign", SignUtil.make_sign(map, appSecret));

        new HttpClient.Builder().baseUrl("https://api.example")
                .url("/merchant/signup/list")
                .bodyType(3, MerchantUpstream.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<MerchantUpstream>() {
                    @Override
                    public void onSuccess(MerchantUpstream info) {
                        callback.loadStreamDataFinish(info);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.loadStreamDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadStreamDataNotAvailable();
                    }
                });
    }

    @Override
    public void bindRemotePosData(String token, String posSn, String mid, String productId, String appSecret, final BindRemotePosCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pos_sn", posSn);
        // The mid argument is sent under the key id, not mid.
        map.put("id", mid);
        map.put("product_id", productId);
        map.put("sign", SignUtil.make_sign(map, appSecret));

        new HttpClient.Builder().baseUrl("https://api.example")
                .url("/merchant/pos/bind")
                .bodyType(3, BaseData.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData info) {
                        callback.bindPosFinish(info);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.bindPosFinishNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.bindPosFinishNotAvailable();
                    }
                });
    }
}
