/*
 * Contract for fetching day and month statistics; each call takes the user token, the app secret
 * and a callback that receives either the parsed Share or a failure.
 */
package com.velvovel.android.cactus.activity.unboxing.data.source;

import com.velvovel.android.cactus.activity.unboxing.data.bean.Share;

public interface ShareDataSource {


    interface IShareDataSourceCallback{
        void loadShareDataSuccess(Share share);

        void loadShareDataFail();
    }


    /**
     * 获取当前日统计
     */
    void loadStaticByDay(String userToken, String appSecret, IShareDataSourceCallback callback);

    /**
     * 获取当前月统计
     */
    void loadStaticByMonth(String userToken, String appSecret, IShareDataSourceCallback callback);
}
