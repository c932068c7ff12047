/*
 * Contract for saving an edited address to the server; the outcome arrives through the callback's
 * success or not-available method.
 */
package com.velvovel.android.cactus.activity.address.edit.data.inter;

import com.velvovel.android.common.base.BaseData;

public interface IRemoteEditAddressData {

    void editAddressData(String token, String addressId, String name, String mobile, String province, String city,
                         String address, String defaultFlag, String enable, String key, EditAddressCallback callback);

    interface EditAddressCallback {
        void editAddressSuccess(BaseData baseData);

        void editAddressNotAvailable();
    }
}
