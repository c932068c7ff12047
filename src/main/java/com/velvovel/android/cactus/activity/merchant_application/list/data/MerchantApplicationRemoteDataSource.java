/*
 * Sends the merchant list and removal requests over HttpClient and reports the results through the
 * callbacks passed in. Each method builds a string parameter map and appends a sign computed from
 * that map and the secret key. The response is then parsed into a Gson-mapped bean. On success the
 * bean goes to the callback; both error paths call the same not-available method.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data;

import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.delete.Delete;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.MerchantApplicationList;
import com.velvovel.android.cactus.activity.merchant_application.list.data.inter.IMerchantApplicationRemoteDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class MerchantApplicationRemoteDataSource implements IMerchantApplicationRemoteDataSource {


    @Override
    public void loadMerchantApplicationData(String token, String start, String length, String mobile, String name, String status, String secret_key, LoadMerchantApplicationCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("start", start);
        params.put("length", length);
        // mobile, name and status are sent only when StringUtils.isEmpty says they have content,
        // so a blank search field leaves that key out entirely. For example, with only name set,
        // the map holds token, start, length and name before signing.
        if (!StringUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!StringUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!StringUtils.isEmpty(status)) {
            params.put("status", status);
        }

        // The sign is computed from the map as it stands here, so every key must be added before
        // this line. A key put afterwards would be sent without being part of the signed input.
        params.put("sign", SignUtil.make_sign(params, secret_key));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/merchant/list")
                .bodyType(3, MerchantApplicationList.class)
                .paramsMap(params)
                .build()
                .get(new OnResultListener<MerchantApplicationList>() {

                    @Override
                    public void onSuccess(MerchantApplicationList object) {
                        callback.loadMerchantApplicationDataFinish(object);
                    }

                    // errorCode and msg are dropped here, so the caller cannot tell this case from
                    // onFailure.
                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.loadMerchantApplicationDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadMerchantApplicationDataNotAvailable();
                    }
                });
    }

    @Override
    public void deleteMerchantApplicationData(String token, String mid, String secret_key, DeleteMerchantApplicationCallback callback) {
        // Only token and the record's mid are signed and sent. Unlike the list call, this one goes
        // out as a POST.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("mid", mid);

        params.put("sign", SignUtil.make_sign(params, secret_key));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/merchant/remove")
                .bodyType(3, Delete.class)
                .paramsMap(params)
                .build()
                .post(new OnResultListener<Delete>() {
                    @Override
                    public void onSuccess(Delete object) {
                        callback.deleteMerchantApplicationDataFinish(object);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.deleteMerchantApplicationDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.deleteMerchantApplicationDataNotAvailable();
                    }
                });
    }
}
