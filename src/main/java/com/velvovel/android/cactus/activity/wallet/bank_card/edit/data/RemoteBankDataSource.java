/*
 * Fetches the bank list from the remote "/helper/head/bank" endpoint with a fresh HttpClient on
 * each call, and reports the parsed Bank or a failure to the given callback.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.data;

import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.bean.Bank;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.inter.IRemoteBankDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;

public class RemoteBankDataSource implements IRemoteBankDataSource {
    @Override
    public void loadBankData(final LoadBankDataCallback callback) {
        HttpClient client = new HttpClient
                .Builder()
                .baseUrl("https://api.example")
                .url("/helper/head/bank")
                .bodyType(3, Bank.class)
                .build();
        // Both onError and onFailure end in loadBankNotAvailable, so a caller cannot tell a server
        // error from a transport failure.
        client.get(new OnResultListener<Bank>() {
            @Override
            public void onSuccess(Bank entity) {
                callback.loadBankFinish(entity);
            }

            @Override
            public void onError(int code, String msg) {
                callback.loadBankNotAvailable();
            }

            @Override
            public void onFailure(String err) {
                callback.loadBankNotAvailable();
            }
        });
    }
}
