/*
 * Contract for fetching the credit-card list asynchronously. Results come back through a callback
 * that reports either a failure or the parsed `CreditCard` response.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.data.inter;

import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.CreditCard;

public interface IRemoteCreditCardData {
    interface CreditCardListCallback {
        void loadCardListNotAvailable();

        void loadCardListDataSuccess(CreditCard creditCard);
    }

    void loadCreditCardListData(String appKey, String appSecret, CreditCardListCallback callback);
}
