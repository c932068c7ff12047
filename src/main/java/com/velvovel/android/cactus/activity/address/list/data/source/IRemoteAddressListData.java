/*
 * Declares the remote operations for the address list: loading all addresses and deleting one by
 * its ID. Each operation reports through its own callback, with a success method carrying the
 * parsed response and a not-available method for failure.
 */
package com.velvovel.android.cactus.activity.address.list.data.source;

import com.velvovel.android.cactus.activity.address.list.data.bean.Address;
import com.velvovel.android.common.base.BaseData;

public interface IRemoteAddressListData {
    interface LoadAddressListCallback {
        void loadAddressListSuccess(Address address);

        void loadAddressListNotAvailable();
    }

    void loadAddressListData(String token, String appSecret, LoadAddressListCallback callback);

    interface DeleteAddressCallback {
        void deleteAddressSuccess(BaseData data);

        void deleteAddressNotAvailable();
    }

    void deleteAddressData(String token, String appSecret, String addrID, DeleteAddressCallback callback);
}
