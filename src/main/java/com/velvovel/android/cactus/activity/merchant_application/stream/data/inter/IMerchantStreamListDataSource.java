/*
 * Declares the two remote calls the presenter makes and the callbacks that report back. Each
 * reports either a finish method with the parsed response or a not-available method when nothing
 * usable arrived.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.data.inter;

import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.MerchantUpstream;
import com.velvovel.android.common.base.BaseData;

public interface IMerchantStreamListDataSource {

    void loadRemoteStreamListData(String token, String start, String length, String mid, String appSecret, LoadRemoteStreamCallback callback);
    /**
     * Callers pass the record's id here, and the implementation sends it under the key id.
     */
    void bindRemotePosData(String token, String posSn, String id, String productId, String appSecret, BindRemotePosCallback callback);

    interface LoadRemoteStreamCallback {
        void loadStreamDataFinish(MerchantUpstream info);

        void loadStreamDataNotAvailable();
    }

    interface BindRemotePosCallback {
        void bindPosFinish(BaseData info);

        void bindPosFinishNotAvailable();
    }
}
