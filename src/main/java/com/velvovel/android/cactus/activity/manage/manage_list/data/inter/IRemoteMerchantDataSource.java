package com.velvovel.android.cactus.activity.manage.manage_list.data.inter;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Merchant;

/**
 * Main entry point for accessing merchant data from the remote data source.
 */
public interface IRemoteMerchantDataSource {

    /**
     * 商户列表数据获取
     *
     * @param token    用户token
     * @param start    开始条目
     * @param length   需要条目数
     * @param mobile   手机号
     * @param name     商户名称
     * @param signKey  秘钥
     * @param callback 回调
     */
    void loadMerchantListData(String token, String start, String length, String mobile, String name,
                              String signKey, LoadMerchantDataCallback callback);

    /**
     * The remote implementation calls exactly one of these per request. A failure carries no code
     * or message, so a caller cannot tell a server error from a network failure.
     */
    interface LoadMerchantDataCallback {

        void loadMerchantListSuccess(Merchant merchant);

        void loadMerchantListNotAvailable();
    }
}
