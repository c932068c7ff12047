/*
 * Contract for loading card statistics for a user from the user token and app secret. Results come
 * back through LoadCreditStaticCallback as a CreditStatics object or as a not-available signal.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.inter;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.credit_static.CreditStatics;

public interface IRemoteLoadCreditStaticData {
    void loadCreditStatics(String userToken, String appSecret, LoadCreditStaticCallback callback);

    interface LoadCreditStaticCallback {
        void loadCreditStaticDataFinish(CreditStatics creditStatic);

        void loadDataNotAvailable();
    }
}
