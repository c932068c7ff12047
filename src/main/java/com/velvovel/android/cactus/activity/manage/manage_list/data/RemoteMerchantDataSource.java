/*
 * Fetches one page of the merchant list over HTTP and reports the outcome through the caller's
 * callback. A parameter map is built from the token, the paging values and the optional filters.
 * It is signed with the caller's key and sent as a GET whose body is parsed into a Merchant. Every
 * error path ends in the same not-available notice.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Merchant;
import com.velvovel.android.cactus.activity.manage.manage_list.data.inter.IRemoteMerchantDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of the data source as a remote data source.
 */
public class RemoteMerchantDataSource implements IRemoteMerchantDataSource {
    /**
     * 商户列表数据获取
     *
     * @param token    用户token
     * @param start    开始条目
     * @param length   需要条目数
     * @param mobile   手机号
     * @param name     商户名称
     * @param signKey  秘钥
     * @param callback 回调
     */
    @Override
    public void loadMerchantListData(String token, String start, String length, String mobile, String name,
                                     final String signKey, final LoadMerchantDataCallback callback) {

        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("start", start);
        map.put("length", length);

        // Blank filters are left out of the map entirely, so they also drop out of the signature
        // computed below.
        if (!StringUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }

        if (!StringUtils.isEmpty(name)) {
            map.put("name", name);
        }

        // Signing runs only after every other entry is in the map, so the signature covers them
        // all; a parameter added after this line would travel unsigned.
        map.put("sign", SignUtil.make_sign(map, signKey));

        new HttpClient.Builder()
                .baseUrl("https://api.service.example")
                .url("/agency/merchant/list")
                .bodyType(3, Merchant.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<Merchant>() {
                    @Override
                    public void onSuccess(Merchant merchant) {
                        callback.loadMerchantListSuccess(merchant);
                    }

                    @Override
                    public void onError(int code, String response) {
                        // The status code and response body are dropped, so callers see server
                        // errors and transport failures alike.
                        callback.loadMerchantListNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.loadMerchantListNotAvailable();
                    }
                });

    }
}
