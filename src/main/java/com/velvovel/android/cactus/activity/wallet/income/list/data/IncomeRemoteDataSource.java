/*
 * Fetches one page of income records from the remote API and reports the outcome through
 * LoadIncomeDataCallback. The request parameters are built as a string map, signed with signKey,
 * and sent as a GET whose body is parsed into IncomeList. Success passes the parsed object on. An
 * error response and a failure both end in the same not-available call, so the caller cannot tell
 * them apart.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data;

import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.IncomeList;
import com.velvovel.android.cactus.activity.wallet.income.list.data.inter.IIncomeRemoteDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class IncomeRemoteDataSource implements IIncomeRemoteDataSource {
    @Override
    public void loadIncomeListData(
            String token,
            String start,
            String length,
            String startTime,
            String endTime,
            String recordType,
            String signKey,
            LoadIncomeDataCallback callback) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("start",start);
        map.put("length",length);
        // When StringUtils.isEmpty reports a filter as empty, its key is left out of the map
        // entirely rather than sent blank. Such a filter is then not part of the set passed to the
        // sign computation either.
        if (!StringUtils.isEmpty(startTime)) map.put("start_time",startTime);
        if (!StringUtils.isEmpty(endTime)) map.put("end_time",endTime);
        if (!StringUtils.isEmpty(recordType)) map.put("record_type",recordType);
        // The sign is computed from the map as it stands at this point, so every other parameter
        // must be put in before this line.
        map.put("sign", SignUtil.make_sign(map,signKey));
        new HttpClient.Builder()
                .baseUrl("https://api.service.example")
                .url("/agency/income/list")
                .bodyType(3,IncomeList.class )
                .paramsMap(map)
                .build().get(new OnResultListener<IncomeList>() {
            @Override
            public void onSuccess(IncomeList data) {
                callback.loadIncomeDataFinish(data);
            }

            @Override
            public void onError(int respcd, String respmsg) {
                callback.loadIncomeDataNotAvailable();
            }

            @Override
            public void onFailure(String value) {
                callback.loadIncomeDataNotAvailable();
            }
        });
    }
}
