/*
 * Requests one page of the partner list and forwards the parsed Partner, or a single failure
 * notice, to the supplied callback. The query map carries the token, start and length, plus mobile
 * and name only when they are non-empty. That map is then signed with signKey and sent as a GET.
 * Server errors and transport failures are treated the same.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Partner;
import com.velvovel.android.cactus.activity.manage.manage_list.data.inter.IRemotePartnerDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of the data source as a remote data source.
 */
public class RemotePartnerDataSource implements IRemotePartnerDataSource {

    /**
     * 伙伴列表数据获取
     *
     * @param token    用户token
     * @param start    开始条目
     * @param length   需要条目数
     * @param mobile   手机号
     * @param name     伙伴名称
     * @param signKey  秘钥
     * @param callback 回调
     */
    @Override
    public void loadPartnerListData(String token, String start, String length, String mobile, String name,
                                    final String signKey, final LoadPartnerDataCallback callback) {

        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("start", start);
        map.put("length", length);

        // Empty filters are skipped here, which also keeps them out of the signature.
        if (!StringUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }

        if (!StringUtils.isEmpty(name)) {
            map.put("name", name);
        }

        // This must stay the last map entry added before the request, because the signature is
        // computed from whatever the map holds at this moment.
        map.put("sign", SignUtil.make_sign(map, signKey));

        new HttpClient.Builder()
                .baseUrl("https://api.service.example")
                .url("/agency/son/list")
                .bodyType(3, Partner.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<Partner>() {
                    @Override
                    public void onSuccess(Partner partner) {
                        callback.loadPartnerListSuccess(partner);
                    }

                    @Override
                    public void onError(int code, String response) {
                        // Neither the code nor the response text reaches the callback; it only
                        // learns that the list is unavailable.
                        callback.loadPartnerListNotAvailable();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.loadPartnerListNotAvailable();
                    }
                });

    }
}
