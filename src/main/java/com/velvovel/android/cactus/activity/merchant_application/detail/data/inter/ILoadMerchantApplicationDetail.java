/*
 * Contract between the presenter and the network loader: two asynchronous requests, each answered
 * through its own callback. Each callback has one method that takes the parsed response and one
 * failure method that takes no arguments.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data.inter;

import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.bind.Bind;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.MerchantApplication;

public interface ILoadMerchantApplicationDetail {
    /**
     * In the shown loader, applicationId is sent as the id parameter of the bind request.
     */
    void bindRemotePosByUser(String userToken, String posSn, String applicationId, String productId, String appSecret, BindRemotePosDataCallback callback);

    void loadRemoteMerchantDetail(String userToken, String start, String length, String mid, String appSecret, LoadMerchantApplicationDetailCallback callback);

    interface BindRemotePosDataCallback {
        void bindPosDataFinish(Bind data);

        void bindPosDataNotAvailable();
    }

    interface LoadMerchantApplicationDetailCallback {
        void loadMerchantFinish(MerchantApplication data);

        void loadMerchantNotAvailable();
    }
}
