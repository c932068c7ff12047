/*
 * Fetches benefit statistics from the server in three forms: by type, by product and as a trend.
 * Each method builds a parameter map with the login token, and the first two also add optional
 * start and end dates. It signs the map with apiKey, adds the signature, and issues a GET whose
 * response is parsed into BenefitPie or BenefitTrend. On success the parsed object goes to the
 * caller's callback. Server errors and transport failures both end in the same no-argument "not
 * available" callback, so their codes and messages do not reach the caller.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data;

import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.BenefitPie;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.BenefitTrend;
import com.velvovel.android.cactus.activity.statics.benefit.data.inter.IRemoteBenefitDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 远程数据源
 */
public class RemoteBenefitDataSource implements IRemoteBenefitDataSource {

    @Override
    public void loadBenefitStaticDataByType(String loginToken, String startDt, String endDt, String apiKey, LoadBenefitDataByTypeCallback loadBenefitDataCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", loginToken);
        // Null or empty dates are left out of the request entirely rather than sent blank, so the
        // signature covers only the dates actually sent.
        if (!StringUtils.isEmpty(startDt)) {
            params.put("start_dt", startDt);
        }
        if (!StringUtils.isEmpty(endDt)) {
            params.put("end_dt", endDt);
        }
        //1. 配置基本参数
        String sign = SignUtil.make_sign(params, apiKey);
        params.put("sign", sign);
        HttpClient<BenefitPie> httpClient = new HttpClient.Builder<BenefitPie>()
                .baseUrl("https://api.example")
                .url("/statistics/income/type")
                .bodyType(3, BenefitPie.class)
                .paramsMap(params)
                .build();
        // The listener only maps results to the caller's callback. Both onError and onFailure
        // report the same unavailable state and drop the message.
        httpClient.get(new OnResultListener<BenefitPie>() {

            @Override
            public void onSuccess(BenefitPie data) {
                loadBenefitDataCallback.loadBenefitSuccess(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                loadBenefitDataCallback.loadBenefitDataByTypeNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                loadBenefitDataCallback.loadBenefitDataByTypeNotAvailable();
            }
        });
    }

    /**
     * Same flow as the by-type load, but against the product endpoint, reporting through the
     * product callback.
     */
    @Override
    public void loadBenefitStaticDataByProduct(String loginToken, String startDt, String endDt, String apiKey, LoadBenefitDataByProductCallback loadBenefitDataCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", loginToken);
        if (!StringUtils.isEmpty(startDt)) {
            params.put("start_dt", startDt);
        }
        if (!StringUtils.isEmpty(endDt)) {
            params.put("end_dt", endDt);
        }
        //1. 配置基本参数
        String sign = SignUtil.make_sign(params, apiKey);
        params.put("sign", sign);
        HttpClient<BenefitPie> httpClient = new HttpClient.Builder<BenefitPie>()
                .baseUrl("https://api.example")
                .url("/statistics/income/product")
                .bodyType(3, BenefitPie.class)
                .paramsMap(params)
                .build();
        httpClient.get(new OnResultListener<BenefitPie>() {

            @Override
            public void onSuccess(BenefitPie data) {
                loadBenefitDataCallback.loadBenefitSuccess(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                loadBenefitDataCallback.loadBenefitDataByProductNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                loadBenefitDataCallback.loadBenefitDataByProductNotAvailable();
            }
        });
    }

    /**
     * The trend request takes no date range, so the signature covers only the token.
     */
    @Override
    public void loadBenefitStaticDataByTrend(String loginToken, String apiKey, LoadBenefitDataByTrendCallback loadBenefitDataCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", loginToken);
        //1. 配置基本参数
        String sign = SignUtil.make_sign(params, apiKey);
        params.put("sign", sign);
        HttpClient<BenefitTrend> httpClient = new HttpClient.Builder<BenefitTrend>()
                .baseUrl("https://api.example")
                .url("/statistics/income/trend")
                .bodyType(3, BenefitTrend.class)
                .paramsMap(params)
                .build();
        // The response is parsed into BenefitTrend, and every failure goes to
        // loadBenefitDataByTrendNotAvailable.
        httpClient.get(new OnResultListener<BenefitTrend>() {

            @Override
            public void onSuccess(BenefitTrend data) {
                loadBenefitDataCallback.loadBenefitSuccess(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                loadBenefitDataCallback.loadBenefitDataByTrendNotAvailable();
            }

            @Override
            public void onFailure(String message) {
                loadBenefitDataCallback.loadBenefitDataByTrendNotAvailable();
            }
        });
    }
}
