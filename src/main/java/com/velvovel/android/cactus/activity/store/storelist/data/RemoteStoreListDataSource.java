/*
 * Fetches one page of goods from the remote goods list endpoint with a signed GET request and
 * reports the outcome through IStoreListDataCallback. The parsed StoreList goes to
 * loadStoreListSuccess whatever its response code. HTTP errors and transport failures both end in
 * loadStoreListNotAvailable, so callers cannot tell them apart.
 */
package com.velvovel.android.cactus.activity.store.storelist.data;

import com.velvovel.android.cactus.activity.store.storelist.data.bean.StoreList;
import com.velvovel.android.cactus.activity.store.storelist.data.source.StoreListDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteStoreListDataSource implements StoreListDataSource {

    @Override
    public void loadStoreListData(String token, int start, int length, String goodsTags, String signKey, final IStoreListDataCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("start",String.valueOf(start));
        map.put("length",String.valueOf(length));
        // String.valueOf turns a null goodsTags into the text "null" rather than leaving the
        // parameter out.
        map.put("goods_tags",String.valueOf(goodsTags));
        map.put("token" , token);
        // The sign is computed over the map before the sign entry is added, so it covers start,
        // length, goods_tags and token only; a parameter put into the map after this line would
        // not be signed.
        map.put("sign",SignUtil.make_sign(map, signKey));

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/goods/list")
                .bodyType(3, StoreList.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<StoreList>() {
                    @Override
                    public void onSuccess(StoreList data) {                        
                        callback.loadStoreListSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {                        
                        callback.loadStoreListNotAvailable();
                    }

                    @Override
                    public void onFailure(String message) {                        
                        callback.loadStoreListNotAvailable();
                    }
                });
    }
}
