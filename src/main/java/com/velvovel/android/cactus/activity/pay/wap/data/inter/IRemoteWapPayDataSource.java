/*
 * Contract between the presenter and the remote source. Each request method takes the token, order
 * number and app secret, and reports through its own callback, which has one method for a parsed
 * reply and one for any error or failure.
 */
package com.velvovel.android.cactus.activity.pay.wap.data.inter;

import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check.PayCheck;
import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result.PayResult;

/**
 * @Description 抽象wap支付
 */
public interface IRemoteWapPayDataSource {

    void doRemoteWapPay(String token, String orderNo, String payType, String appSecret, WapPayResultCallback callback);
    void doRemoteWapPayQuery(String token, String orderNo, String appSecret, WapPayQuertCallback callback);

    interface WapPayResultCallback {
        void wapPayFinish(PayResult result);
        void wapPayNotAvailable();
    }

    interface WapPayQuertCallback {
        void wapPayQueryFinish(PayCheck payCheck);
        void wapPayQueryNotAvailable();
    }

}
