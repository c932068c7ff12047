package com.velvovel.android.cactus.activity.pay.fastpay.data.inter;

import com.velvovel.android.common.base.BaseData;

/**
 * Fast (card) pay in two steps: the card details ask for an SMS code, the code confirms the payment.
 * Replies of any respcd go to the *Success callbacks; failed requests to the *NotAvailable ones.
 */
public interface IRemotePayDataSource {
    interface FastPaySendSMSResultCallback {
        void sendSmsSuccess(BaseData data);

        void sendSmsNotAvailable();
    }

    interface FastPayConfirmResultCallback {
        void confirmPaySuccess(BaseData data);

        void confirmPayNotAvailable();
    }

    void fastPayWithSMSData(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                            String accountName, String cvv2, String expireDate, String bankName, String bankBranch,
                            String smsCode, FastPaySendSMSResultCallback callback);

    void fastPayWithConfirm(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                            String accountName, String cvv2, String expireDate, String bankName, String bankBranch,
                            String smsCode, String appSecret, FastPayConfirmResultCallback callback);
}
