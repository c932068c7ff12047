/*
 * Contract for fetching a sub-agency's activation statistics. It delivers either the parsed
 * response or a not-available signal through the callback.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.inter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics.PosStatics;

public interface IRemoteLoadPosStaticsData {
    interface LoadPosStaticsDataCallback {
        void loadPosStaticsFinish(PosStatics morePosStatics);

        void loadPosStaticsNotAvailable();
    }

    /**
     * 远程下级代理激活统计数据
     */
    void loadRemotePosStaticsData(String userToken, String sonAgencyId, String appSecret, LoadPosStaticsDataCallback posStaticsDataCallback);
}
