/*
 * Declares the remote source of trade statistics: four loads, today or this month crossed with bar
 * or pie, each taking a user token and app secret and answering through a callback. The bar
 * callback is generic, so the day and month beans share one callback type; pie results for both
 * periods use the same pie bean and callback.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.source;

import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics;

/**
 * 获取远程服务器交易统计数据接口
 */

public interface IRemoteTradeStaticsDataSource {

    interface LoadRemoteBarStaticsDataCallBack<T> {
        void loadBarDataSuccess(T statics);

        void loadDataError(String error);
    }

    interface LoadRemotePieStaticsDataCallBack {
        void loadPieDataSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics statics);

        void loadPieDataError(String error);
    }

    void loadRemoteMonthTradeBarStaticsData(String mToken, String mAppSecret, LoadRemoteBarStaticsDataCallBack<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Statics> callBack);

    void loadRemoteMonthTradePieStaticsData(String mToken, String mAppSecret, LoadRemotePieStaticsDataCallBack callBack);

    void loadRemoteDayTradeBarStaticsData(String mToken, String mAppSecret, LoadRemoteBarStaticsDataCallBack<Statics> callBack);

    void loadRemoteDayTradePieStaticsData(String mToken, String mAppSecret, LoadRemotePieStaticsDataCallBack callBack);
}
