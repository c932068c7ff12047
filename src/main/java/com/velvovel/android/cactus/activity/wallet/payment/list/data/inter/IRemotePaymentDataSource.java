/*
 * Contract for loading one page of payments. The caller passes paging values, optional filters and
 * a signing secret, and gets back either the parsed response or a signal with no detail.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data.inter;

import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.PaymentList;

public interface IRemotePaymentDataSource {

    void loadRemotePaymentListData(String token, String start, String length, String startTime, String endTime, String recordType, String sec, LoadPaymentDataCallback callback);


    /**
     * Exactly one of the two methods is called for each load request.
     */
    interface LoadPaymentDataCallback {
        void loadPaymentSuccess(PaymentList paymentList);
        void loadPaymentNotAvailable();
    }
}
