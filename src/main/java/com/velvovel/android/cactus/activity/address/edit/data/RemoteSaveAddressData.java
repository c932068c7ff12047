/*
 * Creates a new address on the remote service through a signed post and reports the outcome to the
 * caller's callback. It sends the same fields as the modify request except the address id and
 * enable flag, signs the map after the token is added, and posts to the add endpoint. A parsed
 * response goes to saveAddressSuccess unchecked, and both failure paths call
 * saveAddressNotAvailable.
 */
package com.velvovel.android.cactus.activity.address.edit.data;

import com.velvovel.android.cactus.activity.address.edit.data.inter.IRemoteSaveAddressData;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteSaveAddressData implements IRemoteSaveAddressData {

    @Override
    public void saveAddressData(String token, String name, String mobile, String province, String city, String address, String defaultFlag, String key, SaveAddressCallback callback) {

        Map<String,String> map = new HashMap<>();

        map.put( "account_name", name );
        map.put( "mobile", mobile );
        map.put( "prov_desc", province );
        map.put( "city_desc", city );
        map.put( "address", address );
        map.put( "default_flag", defaultFlag );

        map.put("token", token );
        // Computed from the map at this point, so every entry above, token included, is in it and
        // anything added later is not.
        map.put( "sign", SignUtil.make_sign( map, key ) );

        new HttpClient.Builder()
                .baseUrl("https://api.service.example")
                .url("/agency/address/add")
                .bodyType(3, BaseData.class)
                .paramsMap( map )
                .build()
                .post(new OnResultListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        callback.saveAddressSuccess( baseData );
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                        callback.saveAddressNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport failure and an HTTP error status end the same way, with the
                        // message discarded.
                        callback.saveAddressNotAvailable();
                    }
                });



    }
}
