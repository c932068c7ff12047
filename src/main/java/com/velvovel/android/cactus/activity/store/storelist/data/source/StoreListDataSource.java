/*
 * Contract for loading one page of the goods list: the result arrives later through
 * IStoreListDataCallback, either as a parsed StoreList or as a not-available signal.
 */
package com.velvovel.android.cactus.activity.store.storelist.data.source;

import com.velvovel.android.cactus.activity.store.storelist.data.bean.StoreList;

public interface StoreListDataSource {
    public interface IStoreListDataCallback {
        void loadStoreListSuccess(StoreList data);

        void loadStoreListNotAvailable();
    }

    public void loadStoreListData(String token, int start, int length, String goodsTags, String signKey, IStoreListDataCallback callback);
}
