/*
 * Declares fetching statistics detail by day or by month. Each call takes a user token, start and
 * end time and an app secret, and reports back through exactly one callback method, success with
 * the parsed response or error with a message.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data.source;

import com.velvovel.android.cactus.activity.statics.trade.detail.data.bean.StaticDetail;

/**
 * @Description 收益统计详情数据接口
 */
public interface IStaticDetailDataSource {

    interface StaticDetailCallBack {

        void loadStaticDetailSuccess(StaticDetail staticDetail);

        void loadStaticDetailError(String message);
    }

    void loadStaticDetailDataByDay(String userToken, String startTime, String endTime,
                                   String appSecret, StaticDetailCallBack callBack);

    void loadStaticDetailDataByMonth(String userToken, String startTime, String endTime,
                                     String appSecret, StaticDetailCallBack callBack);

}
