/*
 * Makes the three remote calls behind the POS list screen: a paged, filtered fetch of POS records,
 * a transfer of selected POS ids to a mobile number, and a lookup of the name behind a mobile
 * number. Each method builds a string parameter map, adds the token, signs the map with
 * SignUtil.make_sign and only then adds the signature, before sending it through HttpClient.
 * Results arrive asynchronously on the supplied callback. HTTP errors and transport failures both
 * go to the same not-available callback, so callers cannot tell them apart.
 */
package com.velvovel.android.cactus.activity.pos.list.data;

import com.velvovel.android.cactus.activity.pos.list.data.bean.bind_pos.BindPos;
import com.velvovel.android.cactus.activity.pos.list.data.bean.partner.Partner;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.PosList;
import com.velvovel.android.cactus.activity.pos.list.data.inter.IRemotePosListData;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemotePosListData implements IRemotePosListData {

    @Override
    public void loadRemotePosList(String userToken, String start, String length, String posSn, String activeStatus, String productId, String appSecret, final LoadPosListCallBack callBack) {
        Map<String, String> paramsMap = new HashMap<>();
        //请求参数
        paramsMap.put("start", start);
        paramsMap.put("length", length);
        // Empty posSn and activeStatus filters are left out of the request instead of being sent
        // as blank values.
        if (!StringUtils.isEmpty(posSn)) {
            paramsMap.put("pos_sn", posSn);
        }
        if (!StringUtils.isEmpty(activeStatus)) {
            paramsMap.put("active_status", activeStatus);
        }
        //为0时不传递
        if (!productId.equals("0")) {
            paramsMap.put("product_id", productId);
        }
        paramsMap.put("token", userToken);
        // The signature covers every parameter put so far, token included, and is added only
        // afterwards so it never signs itself; any parameter put after this line would go out
        // unsigned.
        String sign = SignUtil.make_sign(paramsMap, appSecret);
        paramsMap.put("sign", sign);

        new HttpClient.Builder()
                .baseUrl("https://pos-service.example")
                .url("/agency/pos/list")
                .bodyType(3, PosList.class)
                .paramsMap(paramsMap)
                .build()
                .get(new OnResultListener<PosList>() {
                    @Override
                    public void onSuccess(PosList posList) {
                        callBack.loadPosListDataSuccess(posList);
                    }

                    @Override
                    public void onError(int httpCode, String error) {
                        // The HTTP code and message are dropped here; the caller only learns that
                        // the list is unavailable.
                        callBack.loadPosListNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.loadPosListNotAvailable();
                    }
                });
    }

    @Override
    public void bindRemotePos(String userToken, String mobile, List<String> list_pos_id, String appSecret, final BindPosCallBack callBack) {
        Map<String, String> paramsMap = new HashMap<>();
        //请求参数
        paramsMap.put("mobile", mobile);
        // Each POS id is followed by a comma, so ["a", "b"] becomes "a,b," and an empty list sends
        // an empty pos_id.
        StringBuilder builder = new StringBuilder();
        for (String pos_id : list_pos_id) {
            builder.append(pos_id);
            builder.append(",");
        }
        paramsMap.put("pos_id", builder.toString());
        //用户令牌
        paramsMap.put("token", MyApplication.getUserToken());
        String sign = SignUtil.make_sign(paramsMap, MyApplication.getAppSecret());
        paramsMap.put("sign", sign);

        new HttpClient.Builder()
                .baseUrl("https://pos-service.example")
                .url("/pos/transfer")
                .bodyType(3, BindPos.class)
                .paramsMap(paramsMap)
                .build()
                .post(new OnResultListener<BindPos>() {
                    @Override
                    public void onSuccess(BindPos jsonObject) {
                        callBack.bindPosSuccess(jsonObject);
                    }

                    @Override
                    public void onError(int httpCode, String error) {
                        callBack.bindPosNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.bindPosNotAvailable();
                    }
                });
    }

    @Override
    public void getPartnerRemoteData(String userToken, String mobile, String appSecret, final GetPartnerNameCallBack callBack) {
        Map<String, String> paramsMap = new HashMap<>();
        //请求参数
        paramsMap.put("mobile", mobile);
        //用户令牌
        paramsMap.put("token", MyApplication.getUserToken());
        String sign = SignUtil.make_sign(paramsMap, MyApplication.getAppSecret());
        paramsMap.put("sign", sign);

        new HttpClient.Builder()
                .baseUrl("https://pos-service.example")
                .url("/helper/mobile2name")
                .bodyType(3, Partner.class)
                .paramsMap(paramsMap)
                .build()
                .get(new OnResultListener<Partner>() {
                    @Override
                    public void onSuccess(Partner jsonObject) {
                        // The parsed Partner is handed over as is, so reading respcd and data is
                        // left to the callback.
                        callBack.getNameSuccess(jsonObject);
                    }

                    @Override
                    public void onError(int httpCode, String error) {
                        callBack.getNameNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.getNameNotAvailable();
                    }
                });
    }
}
