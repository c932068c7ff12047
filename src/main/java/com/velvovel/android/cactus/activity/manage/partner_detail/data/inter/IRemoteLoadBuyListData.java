/*
 * Contract for fetching a sub-agency's order records one page at a time. The result comes back
 * through a callback instead of a return value. One callback method delivers the parsed list, and
 * the other signals that no response was available.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.inter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;

public interface IRemoteLoadBuyListData {
    interface LoadBuyListDataCallback {
        void loadBuyListFinish(BuyList buyList);
        /**
         * Called when no parsed list can be delivered. The presenter shows this as a network
         * error.
         */
        void loadBuyListNotAvailable();
    }
    /**
     * 远程下级代理订购记录数据
     * @param userToken
     * @param sonAgencyId
     * @param lastId
     * @param records
     * @param appSecret
     * @param buyListDataCallback
     */
    void loadRemoteBuyListData(String userToken,
                               String sonAgencyId,
                               String lastId,
                               String records,
                               String appSecret,
                               LoadBuyListDataCallback buyListDataCallback);
}
