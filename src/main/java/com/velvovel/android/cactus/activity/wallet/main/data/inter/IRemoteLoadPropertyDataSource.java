package com.velvovel.android.cactus.activity.wallet.main.data.inter;

import com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Property;

/**
 * 代理商财产统计
 */
public interface IRemoteLoadPropertyDataSource {

    /**
     * 加载代理商月统计
     * @param userToken
     * @param appSecret
     * @param callback
     */
    void loadMonthPropertyData(String userToken, String appSecret, LoadPropertyDataCallback callback);

    /**
     * 加载代理商日统计
     * @param userToken
     * @param appSecret
     * @param callback
     */
    void loadDayPropertyData(String userToken, String appSecret, LoadPropertyDataCallback callback);


    /**
     * The month and day loads share this callback, so it cannot tell which period it received.
     * Each caller passes its own instance.
     */
    interface LoadPropertyDataCallback {

        void loadPropertyFinish(Property property);

        void loadPropertyNotAvailable();
    }
}
