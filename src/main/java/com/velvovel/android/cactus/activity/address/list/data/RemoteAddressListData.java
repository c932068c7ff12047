/*
 * Remote data source for addresses: it loads the list with a GET and removes one address with a
 * POST, each time sending the token in a signed parameter map, and passes the parsed reply to the
 * given callback. Server errors and request failures both lead to the same not-available callback,
 * so callers cannot tell them apart and get no code or message.
 */
package com.velvovel.android.cactus.activity.address.list.data;

import com.velvovel.android.cactus.activity.address.list.data.bean.Address;
import com.velvovel.android.cactus.activity.address.list.data.source.IRemoteAddressListData;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteAddressListData implements IRemoteAddressListData {
    @Override
    public void loadAddressListData(String token, String sharedSecret, LoadAddressListCallback callback) {
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("token", token);
        // The sign is computed from the map as it stands at this point, so it covers the token but
        // not itself.
        loginMap.put("sign", SignUtil.make_sign(loginMap, sharedSecret));

        // On success the parsed Address goes to loadAddressListSuccess unchanged.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/address/list")
                .bodyType(3, Address.class)
                .paramsMap(loginMap)
                .build()
                .get(new OnResultListener<Address>() {
                    @Override
                    public void onSuccess(Address address) {
                        callback.loadAddressListSuccess(address);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.loadAddressListNotAvailable();
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.loadAddressListNotAvailable();
                    }
                });
    }

    @Override
    public void deleteAddressData(String token, String sharedSecret, String addressId, DeleteAddressCallback callback) {
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("token", token);
        loginMap.put("address_id", addressId);
        // Here the sign covers both the token and address_id, so address_id must be put before it.
        loginMap.put("sign", SignUtil.make_sign(loginMap, sharedSecret));

        // Unlike the list load, removal is sent as a POST, and its reply is parsed into the
        // generic BaseData.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/address/remove")
                .bodyType(3, BaseData.class)
                .paramsMap(loginMap)
                .build()
                .post(new OnResultListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        callback.deleteAddressSuccess(baseData);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error code and message are dropped here.
                        callback.deleteAddressNotAvailable();
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.deleteAddressNotAvailable();
                    }
                });
    }
}
