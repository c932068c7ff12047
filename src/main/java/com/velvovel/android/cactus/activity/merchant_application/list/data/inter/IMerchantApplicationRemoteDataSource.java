/*
 * Declares the remote contract that the merchant application list uses. One call fetches a
 * filtered list and another deletes one entry by mid. Each reports back asynchronously through its
 * own two-method callback: one method takes a parsed response, the other signals that no response
 * is available.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.inter;

import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.delete.Delete;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.MerchantApplicationList;

public interface IMerchantApplicationRemoteDataSource {

    void loadMerchantApplicationData(String token,String mer_name,String status,String type,String st,String et,
                                     String secret,LoadMerchantApplicationCallback callback);

    void deleteMerchantApplicationData(String token,String mid,String secret,DeleteMerchantApplicationCallback callback);

    interface LoadMerchantApplicationCallback {

        void loadMerchantApplicationDataFinish(MerchantApplicationList data);

        void loadMerchantApplicationDataNotAvailable();
    }

    interface DeleteMerchantApplicationCallback {

        void deleteMerchantApplicationDataFinish(Delete merchantApplicationList);

        void deleteMerchantApplicationDataNotAvailable();
    }
}
