/*
 * Contract for loading a VipList for a partnerId and role. The result comes back through
 * LoadRemoteVipLevelCallback as either a finished list or a not-available call.
 */
package com.velvovel.android.cactus.activity.home.data.source;

import com.velvovel.android.cactus.activity.home.data.bean.vip_list.VipList;

public interface IRemoteVipLevelData {
    void loadRemoteVipLevelData(String partnerId, String role, LoadRemoteVipLevelCallback loadRemoteVipLevelCallback);
    interface LoadRemoteVipLevelCallback {
        void loadVipLevelFinish(VipList vipList);
        void loadVipLevelNotAvailable();
    }

}
