/*
 * Contract for loading the home card groups of a user. loadCreditStatics takes the token and
 * secret, and its callback reports a HomeCredit or that no data is available.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.inter;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.HomeCredit;

public interface IRemoteLoadHomeCreditData {
    void loadCreditStatics(String userToken, String appSecret, LoadHomeCreditCallback callback);

    interface LoadHomeCreditCallback {
        void loadHomeCreditDataSuccess(HomeCredit homeCredit);

        void loadDataNotAvailable();
    }
}
