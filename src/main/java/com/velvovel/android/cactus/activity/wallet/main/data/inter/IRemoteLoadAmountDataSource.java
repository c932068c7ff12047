/*
 * Contract for fetching account totals given a user token and app secret.
 * RemoteLoadAmountDataSource answers with the parsed Amount or, on any error, with not-available.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.inter;

import com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Amount;

public interface IRemoteLoadAmountDataSource {


    void loadTotalAmtData(String userToken, String appSecret, LoadRemoteTotalAmtCallback callback);

    /**
     * 代理商统计
     */
    interface LoadRemoteTotalAmtCallback {

        void loadRemoteTotalAmtFinish(Amount amount);

        void loadRemoteTotalAmtNotAvailable();
    }
}
