package com.velvovel.android.cactus.activity.credit_card.exchange.data.inter;

import com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.Exchange.ConfirmExchange;

/**
 * Exchange 数据交互-远程服务器接口
 */
public interface IRemoteExchangeData {

    /**
     * The shown implementation calls exactly one of these per request.
     */
    interface ConfirmExchangeCallback {
        /**
         *  确认兑换完成
         */
        void confirmExchangeFinish(ConfirmExchange bean);

        /**
         *  确认兑换请求失败
         */
        void confirmNotAvailable();
    }

    /**
     * 确认兑换
     * @param token token
     * @param productType productType
     * @param appSecret secret
     * @param callback callback
     */
    void confirmExchange(String token, String productType, String appSecret, ConfirmExchangeCallback callback);
}
