/*
 * Sends signed HTTP requests to list a user's orders, remove an order and confirm receipt, and
 * reports each outcome through the supplied callback. Each method builds a string parameter map
 * and adds the token. It then signs the map with SignUtil.make_sign and the given key, and stores
 * the result under "sign", so the signature covers every parameter except itself. A parsed body
 * goes to the callback's finish method. Server errors and transport failures both go to its
 * not-available method, and their details are dropped.
 */
package com.velvovel.android.cactus.activity.shopping.list.data;

import com.velvovel.android.cactus.activity.shopping.list.data.bean.confirm_shopping.Confirm;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.delete_shopping.Delete;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.ShoppingList;
import com.velvovel.android.cactus.activity.shopping.list.data.inter.IRemoteShoppingListDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RemoteShoppingListDataSource implements IRemoteShoppingListDataSource {

    /**
     * Each filter is added only when StringUtils.isEmpty reports it non-empty, so an omitted
     * filter reaches neither the request nor the signature.
     */
    @Override
    public void loadRemoteShoppingList(String user_token, int start, int length, String pay_status, String send_status, String receive_status, String order_no, String signKey, final LoadRemoteShoppingListCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Paging parameters are only sent when a page length is given
        if (length > 0) {
            // With start 20 and length 10 the map gets "start"="20" and "length"="10"; a length of
            // 0 or less drops start too, even when start is non-zero.
            map.put("start", String.valueOf(start));
            map.put("length", String.valueOf(length));
        }

        if (!StringUtils.isEmpty(pay_status)) {
            map.put("pay_status", pay_status);
        }

        if (!StringUtils.isEmpty(send_status)) {
            map.put("send_status", send_status);
        }

        if (!StringUtils.isEmpty(receive_status)) {
            map.put("receive_status", receive_status);
        }

        if (!StringUtils.isEmpty(order_no)) {
            map.put("order_no", order_no);
        }

        // The token is put after all filters but before signing, so it is always part of the
        // signed set.
        map.put("token", user_token);

        // Signing has to come after every other parameter is in the map and before "sign" is
        // added; any parameter put later would not be covered by the signature.
        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);

        // Sent as a GET; the class passed to bodyType is the type the listener receives in
        // onSuccess.
        new HttpClient.Builder()
                .baseUrl("https://mall-api.example")
                .url("/mall/buy/list")
                .bodyType(3, ShoppingList.class)
                .paramsMap(map)
                .build().get(new OnResultListener<ShoppingList>() {
            @Override
            public void onSuccess(ShoppingList shoppingList) {
                callback.loadRemoteShoppingListFinish(shoppingList);
            }

            // Server-reported errors and transport failures are not told apart here: both end in
            // loadRemoteShoppingListNotAvailable, and the code and message are discarded.
            @Override
            public void onError(int code, String error) {
                callback.loadRemoteShoppingListNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                callback.loadRemoteShoppingListNotAvailable();
            }
        });
    }

    /**
     * Unlike the list call, order_no and token are put unconditionally, even when empty, and the
     * request is a POST that parses a Delete body.
     */
    @Override
    public void deleteRemoteShopping(String user_token, String order_no, String signKey, final DeleteRemoteShoppingCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("token", user_token);

        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);

        new HttpClient.Builder()
                .baseUrl("https://mall-api.example")
                .url("/mall/order/remove")
                .bodyType(3, Delete.class)
                .paramsMap(map)
                .build().post(new OnResultListener<Delete>() {
            @Override
            public void onSuccess(Delete delete) {
                callback.deleteRemoteShoppingFinish(delete);
            }

            @Override
            public void onError(int code, String error) {
                callback.deleteRemoteShoppingNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                callback.deleteRemoteShoppingNotAvailable();
            }
        });
    }

    /**
     * Same build, sign and send sequence as the delete call, but it posts to the
     * receipt-confirmation path and parses a Confirm body.
     */
    @Override
    public void confirmRemoteShopping(String user_token, String order_no, String signKey, final ConfirmRemoteShoppingCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("token", user_token);

        String sign = SignUtil.make_sign(map, signKey);
        map.put("sign", sign);

        new HttpClient.Builder()
                .baseUrl("https://mall-api.example")
                .url("/mall/confirm/receive")
                .bodyType(3, Confirm.class)
                .paramsMap(map)
                .build().post(new OnResultListener<Confirm>() {
            @Override
            public void onSuccess(Confirm confirm) {
                callback.confirmRemoteShoppingFinish(confirm);
            }

            @Override
            public void onError(int code, String error) {
                callback.confirmRemoteShoppingNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                callback.confirmRemoteShoppingNotAvailable();
            }
        });
    }
}
