/*
 * Contract for fetching the init data. The callback reports either a parsed CreditInit or that the
 * data is not available.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.inter;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditInit;

public interface IRemoteInitCreditData {
    void loadInitData(LoadCreditInitCallback callback);

    interface LoadCreditInitCallback {
        void loadInitDataFinish(CreditInit creditInit);

        void loadDataNotAvailable();
    }
}
