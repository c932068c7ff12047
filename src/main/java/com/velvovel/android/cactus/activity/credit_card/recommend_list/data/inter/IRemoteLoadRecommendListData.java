/*
 * Contract for loading one page of recommend records; the outcome comes back through
 * LoadRemoteDataCallback rather than a return value.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.data.inter;

import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.RecommendList;

public interface IRemoteLoadRecommendListData {
    void loadRecommendListData(String token,
                               String accountName,
                               String mobile,
                               String startDate,
                               String endDate,
                               String start,
                               String length,
                               String status,
                               String appSecret,
                               LoadRemoteDataCallback callback);

    /**
     * Success carries the parsed response, whose respcd may still signal an error;
     * loadDataNotAvailable carries no detail.
     */
    interface LoadRemoteDataCallback {
        void loadRemoteDataSuccess(RecommendList data);

        void loadDataNotAvailable();
    }
}
