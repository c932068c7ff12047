/*
 * Sends a change to an existing address to the remote service as a signed post and reports the
 * outcome through the caller's callback. The id, address fields and enable flag go into a map, the
 * token is added, and a signature computed from that map is stored under "sign" before the request
 * is built. Any parsed response from onSuccess is forwarded without checking its code, while error
 * statuses and transport failures both become editAddressNotAvailable with no detail.
 */
package com.velvovel.android.cactus.activity.address.edit.data;

import com.velvovel.android.cactus.activity.address.edit.data.inter.IRemoteEditAddressData;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteEditAddressData implements IRemoteEditAddressData {

    @Override
    public void editAddressData(String token, String addressId,
                                String name, String mobile, String province, String city, String address,
                                String defaultFlag, String enable, String key, EditAddressCallback callback) {


        Map<String,String> map = new HashMap<>();

        map.put( "address_id", addressId );
        map.put( "account_name", name );
        map.put( "mobile", mobile );
        map.put( "prov_desc", province );
        map.put( "city_desc", city );
        map.put( "address", address );
        map.put( "default_flag", defaultFlag );
        map.put( "enable", enable );

        map.put("token", token );
        // The signature is computed from the map as it stands here, with token included and no
        // sign entry, so a parameter put after this line is not part of it.
        map.put( "sign", SignUtil.make_sign( map, key ) );

        new HttpClient.Builder()
                .baseUrl("https://api.service.example")
                .url("/agency/address/modify")
                .bodyType(3, BaseData.class)
                .paramsMap( map )
                .build()
                .post(new OnResultListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        callback.editAddressSuccess( baseData );
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                        // The status code and error text are dropped, so the caller cannot tell an
                        // error status from a lost connection.
                        callback.editAddressNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.editAddressNotAvailable();
                    }
                });

    }
}
