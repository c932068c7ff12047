package com.velvovel.android.cactus.activity.credit_card.exchange.data.inter;

import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.exchange_record.ExchangeRecord;

/**
 * ExchangeRecord 数据交互-远程接口
 */
public interface IRemoteExchangeRecordData {

    /**
     * The shown implementation calls exactly one of these per request; a failure carries no
     * detail.
     */
    interface LoadExchangeRecordCallback {
        /**
         *  请求数据完成
         */
        void loadDataFinish(ExchangeRecord bean);

        /**
         * 请求失败
         */
        void loadDataNotAvailable();
    }


    /**
     * 从远程数据加载兑换记录
     * @param token token
     * @param productType productType
     * @param timePeriod timePeriod
     * @param appSecret secret
     * @param callback callback
     */
    void loadRemoteRecordList(String token, String productType, String timePeriod, String appSecret, LoadExchangeRecordCallback callback);
}
