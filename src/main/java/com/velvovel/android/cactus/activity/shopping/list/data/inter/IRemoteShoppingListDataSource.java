/*
 * Declares the remote calls the shopping-order list needs: fetching a page of orders, deleting an
 * order and confirming receipt of one. Each call returns nothing and reports through its own
 * callback, whose Finish method receives the parsed response bean.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.inter;

import com.velvovel.android.cactus.activity.shopping.list.data.bean.confirm_shopping.Confirm;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.delete_shopping.Delete;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.ShoppingList;

public interface IRemoteShoppingListDataSource {
    interface LoadRemoteShoppingListCallback {
        void loadRemoteShoppingListFinish(ShoppingList shopList);

        /**
         * The presenter treats this as a failure that has no server message, and undoes the page
         * advance when loading.
         */
        void loadRemoteShoppingListNotAvailable();
    }

    interface DeleteRemoteShoppingCallback {
        void deleteRemoteShoppingFinish(Delete delete);

        void deleteRemoteShoppingNotAvailable();
    }

    interface ConfirmRemoteShoppingCallback {
        void confirmRemoteShoppingFinish(Confirm confirm);

        void confirmRemoteShoppingNotAvailable();
    }


    /**
     * start and payLength page the results; the presenter sends f1 to f3 as the pay, send and
     * receive status filters, an empty f4, and the app secret as digest.
     */
    void loadRemoteShoppingList(String token, int start, int payLength, String f1, String f2,
            String f3, String f4, String digest, LoadRemoteShoppingListCallback callback);

    void deleteRemoteShopping(String token, String orderNo, String digest, DeleteRemoteShoppingCallback callback);

    void confirmRemoteShopping(String token, String orderNo, String digest, ConfirmRemoteShoppingCallback callback);
}
