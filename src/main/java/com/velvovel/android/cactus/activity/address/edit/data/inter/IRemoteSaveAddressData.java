/*
 * Contract for creating an address remotely: saveAddressData takes the fields, token and signing
 * key, then answers asynchronously through SaveAddressCallback, either with the response data or
 * with a bare failure signal.
 */
package com.velvovel.android.cactus.activity.address.edit.data.inter;

import com.velvovel.android.common.base.BaseData;

public interface IRemoteSaveAddressData {


    void saveAddressData(String token, String name, String mobile, String province, String city, String address, String defaultFlag, String key, SaveAddressCallback callback);

    interface SaveAddressCallback{
        void saveAddressSuccess(BaseData baseData);

        void saveAddressNotAvailable();
    }

}
