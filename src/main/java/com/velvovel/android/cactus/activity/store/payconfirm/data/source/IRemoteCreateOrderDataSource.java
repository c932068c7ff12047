package com.velvovel.android.cactus.activity.store.payconfirm.data.source;

import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.CreateOrder;

/**
 * Creates an order for one goods item. The reply, whatever its respcd, goes to createOrderSuccess;
 * a failed request to createOrderNotAvailable.
 */
public interface IRemoteCreateOrderDataSource {
    interface CreateOrderCallback {
        void createOrderSuccess(CreateOrder createOrder);

        void createOrderNotAvailable();
    }

    void createOrderData(String token, String goods_id, String goods_num, String price, String point, String address,
                         String accountName, String mobile, String memo, String secret, CreateOrderCallback createOrderCallback);
}
