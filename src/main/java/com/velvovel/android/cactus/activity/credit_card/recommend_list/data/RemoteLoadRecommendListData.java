/*
 * Fetches one page of recommend records. It builds a request parameter map, signs it with the app
 * secret, issues a GET and hands the parsed RecommendList to the callback. Any error code or
 * transport failure is reported the same way, as loadDataNotAvailable.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.data;

import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.RecommendList;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.inter.IRemoteLoadRecommendListData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RemoteLoadRecommendListData implements IRemoteLoadRecommendListData {
    @Override
    public void loadRecommendListData(String token,
                                      String accountName,
                                      String mobile,
                                      String startDate,
                                      String endDate,
                                      String start,
                                      String length,
                                      String status,
                                      String appSecret,
                                      LoadRemoteDataCallback callback) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", token);
        // StringUtils.isEmpty is true for null and "", so mobile, dates and account name are sent
        // only when they have content. Token, start, length and status are always put.
        if (!StringUtils.isEmpty(mobile)) {
            paramMap.put("mobile", mobile);
        }
        if (!StringUtils.isEmpty(startDate)) {
            paramMap.put("start_time", startDate);
        }
        if (!StringUtils.isEmpty(endDate)) {
            paramMap.put("end_time", endDate);
        }
        paramMap.put("start", start);
        paramMap.put("length", length);
        paramMap.put("status", status);
        if (!StringUtils.isEmpty(accountName)) {
            paramMap.put("account_name", accountName);
        }
        // The argument is evaluated before put, so the sign covers every entry above but not the
        // sign key itself. Any parameter added after this line would be left out of it.
        paramMap.put("sign", SignUtil.make_sign(paramMap, appSecret));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/uranus/credit/apply/record")
                .bodyType(3, RecommendList.class)
                .paramsMap(paramMap)
                .build()
                .get(new OnResultListener<RecommendList>() {
                    @Override
                    public void onSuccess(RecommendList data) {
                        callback.loadRemoteDataSuccess(data);
                    }

                    // Server-side errors and transport failures both end in loadDataNotAvailable,
                    // so the code and messages are not passed on.
                    @Override
                    public void onError(int code, String msg) {
                        callback.loadDataNotAvailable();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        callback.loadDataNotAvailable();
                    }
                });
    }
}
