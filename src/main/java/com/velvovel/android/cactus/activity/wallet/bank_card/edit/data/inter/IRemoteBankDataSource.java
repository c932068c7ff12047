/*
 * Contract for loading the bank list asynchronously, with results reported through the nested
 * callback.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.inter;

import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.bean.Bank;

public interface IRemoteBankDataSource {

    void loadBankData(LoadBankDataCallback callback);

    /**
     * An implementation calls exactly one of these methods for each request.
     */
    interface LoadBankDataCallback {
        void loadBankFinish(Bank value);

        void loadBankNotAvailable();
    }
}
