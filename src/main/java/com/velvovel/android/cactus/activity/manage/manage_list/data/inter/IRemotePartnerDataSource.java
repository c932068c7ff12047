package com.velvovel.android.cactus.activity.manage.manage_list.data.inter;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Partner;

/**
 * Main entry point for accessing partner data from the remote data source.
 */
public interface IRemotePartnerDataSource {

    /**
     * 伙伴列表数据获取
     *
     * @param token    用户token
     * @param start    开始条目
     * @param length   需要条目数
     * @param mobile   手机号
     * @param name     伙伴名称
     * @param signKey  秘钥
     * @param callback 回调
     */
    void loadPartnerListData(String token, String start, String length, String mobile, String name,
                             String signKey, LoadPartnerDataCallback callback);

    /**
     * One of these fires per request. Not-available covers both error responses and transport
     * failures, and no detail is passed on.
     */
    interface LoadPartnerDataCallback {

        void loadPartnerListSuccess(Partner partner);

        void loadPartnerListNotAvailable();
    }
}
