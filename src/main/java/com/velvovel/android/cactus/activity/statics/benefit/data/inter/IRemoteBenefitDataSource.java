/*
 * Contract for loading benefit statistics asynchronously. Each load method reports back through
 * its own callback type. Each callback has one success method taking the parsed response and one
 * no-argument method for any failure. The type and product loads share the BenefitPie response,
 * while the trend load returns BenefitTrend and takes no date range.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.inter;

import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.BenefitPie;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.BenefitTrend;

/**
 * 远程数据源
 */
public interface IRemoteBenefitDataSource {

    interface LoadBenefitDataByTypeCallback {
        void loadBenefitSuccess(BenefitPie rspData);
        void loadBenefitDataByTypeNotAvailable();
    }

    interface LoadBenefitDataByProductCallback {
        void loadBenefitSuccess(BenefitPie rspData);
        void loadBenefitDataByProductNotAvailable();
    }

    interface LoadBenefitDataByTrendCallback {
        void loadBenefitSuccess(BenefitTrend rspData);
        void loadBenefitDataByTrendNotAvailable();
    }

    /**
     * An empty startDt or endDt leaves that bound out of the request.
     */
    void loadBenefitStaticDataByType(String loginToken,String startDt, String endDt, String apiKey, LoadBenefitDataByTypeCallback loadBenefitDataCallback);

    void loadBenefitStaticDataByProduct(String loginToken, String startDt, String endDt, String apiKey, LoadBenefitDataByProductCallback loadBenefitDataCallback);

    void loadBenefitStaticDataByTrend(String loginToken,  String apiKey, LoadBenefitDataByTrendCallback loadBenefitDataCallback);

}
