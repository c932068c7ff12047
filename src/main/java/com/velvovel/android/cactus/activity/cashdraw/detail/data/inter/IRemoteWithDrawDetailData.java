/*
 * Contract for loading a withdrawal detail asynchronously. The loader takes a token, a withdrawal
 * id and a signing key, and answers through the nested callback with either the parsed response or
 * a not-available signal.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail.data.inter;

import com.velvovel.android.cactus.activity.cashdraw.detail.data.bean.WithDrawDetail;

public interface IRemoteWithDrawDetailData {
    void loadRemoteCashDrawDetail(String token, String withdrawId, String key, LoadCashDrawDetailCallback cashDrawDetailCallback);

    interface LoadCashDrawDetailCallback {
        void loadCashDrawDetailFinish(WithDrawDetail detail);

        void loadCashDrawDetailNotAvailable();
    }
}
