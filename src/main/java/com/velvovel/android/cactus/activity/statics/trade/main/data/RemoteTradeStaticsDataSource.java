/*
 * Fetches four sets of trade statistics, monthly and daily bar ranges and daily and monthly pie
 * breakdowns, with one GET request each. Every method puts the token in a parameter map, signs
 * that map with signKey, adds the signature, builds an HttpClient for its path and parsed bean
 * class, and reports back through the given callback. A response whose respcd is "0000" goes to
 * the success method, and any other code passes the server's respmsg to the error method. onError
 * and onFailure pass one fixed message instead.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data;

import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Statics;
import com.velvovel.android.cactus.activity.statics.trade.main.data.source.IRemoteTradeStaticsDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteTradeStaticsDataSource implements IRemoteTradeStaticsDataSource {


    /**
     * The bar callback is generic, so the month variant hands the Month Statics bean to it
     * unchanged.
     */
    @Override
    public void loadRemoteMonthTradeBarStaticsData(String token, String signKey, LoadRemoteBarStaticsDataCallBack<Statics> callBack) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);


        // At this point the map holds only the token, so the signature covers the token alone and
        // is not part of its own input; putting sign in first would change what is signed.
        String sign = SignUtil.make_sign(paramsMap, signKey);
        paramsMap.put("sign", sign);


        // bodyType receives Statics.class, the class the response is parsed into; all four
        // requests share the base URL, and only the path and bean class differ.
        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/month/range")
                .bodyType(3, Statics.class)
                .paramsMap(paramsMap)
                .build();

        client.get(new OnResultListener<Statics>() {
            @Override
            public void onSuccess(Statics result) {

                // The comparison is on the exact string "0000", so a code such as "0" or "000"
                // counts as an error.
                if (result.respcd.equals("0000")) {
                    callBack.loadBarDataSuccess(result);
                } else {
                    callBack.loadDataError(result.respmsg);
                }

            }

            // The HTTP code and error text are discarded, so the caller sees the same fixed
            // message for server errors and for failures.
            @Override
            public void onError(int code, final String error) {
                callBack.loadDataError("数据加载失败");
            }

            @Override
            public void onFailure(String error) {
                callBack.loadDataError("数据加载失败");
            }
        });
    }

    /**
     * Same sequence as the month bar request, but against the day range path and parsed into the
     * day Statics bean, whose entries carry a day instead of a month.
     */
    @Override
    public void loadRemoteDayTradeBarStaticsData(String token, String signKey, LoadRemoteBarStaticsDataCallBack<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics> callBack) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);


        String sign = SignUtil.make_sign(paramsMap, signKey);
        paramsMap.put("sign", sign);


        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/day/range")
                .bodyType(3, com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics.class)
                .paramsMap(paramsMap)
                .build();

        client.get(new OnResultListener<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics>() {
            @Override
            public void onSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics result) {

                if (result.respcd.equals("0000")) {
                    callBack.loadBarDataSuccess(result);
                } else {
                    callBack.loadDataError(result.respmsg);
                }

            }

            @Override
            public void onError(int code, final String error) {
                callBack.loadDataError("数据加载失败");
            }

            @Override
            public void onFailure(String error) {
                callBack.loadDataError("数据加载失败");
            }
        });
    }

    @Override
    public void loadRemoteDayTradePieStaticsData(String token, String signKey, LoadRemotePieStaticsDataCallBack callBack) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);


        String sign = SignUtil.make_sign(paramsMap, signKey);
        paramsMap.put("sign", sign);


        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/day/pie")
                .bodyType(3, com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics.class)
                .paramsMap(paramsMap)
                .build();

        client.get(new OnResultListener<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics>() {
            @Override
            public void onSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics result) {

                if (result.respcd.equals("0000")) {
                    callBack.loadPieDataSuccess(result);
                } else {
                    callBack.loadPieDataError(result.respmsg);
                }

            }

            @Override
            public void onError(int code, final String error) {
                callBack.loadPieDataError("数据加载失败");
            }

            @Override
            public void onFailure(String error) {
                callBack.loadPieDataError("数据加载失败");
            }
        });
    }

    /**
     * Parsed into the same pie Statics bean as the day pie request; only the path differs, so the
     * callback cannot tell the two apart by type.
     */
    @Override
    public void loadRemoteMonthTradePieStaticsData(String token, String signKey, LoadRemotePieStaticsDataCallBack callBack) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);


        String sign = SignUtil.make_sign(paramsMap, signKey);
        paramsMap.put("sign", sign);


        HttpClient client = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/statistics/month/pie")
                .bodyType(3, com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics.class)
                .paramsMap(paramsMap)
                .build();

        client.get(new OnResultListener<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics>() {
            @Override
            public void onSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics result) {

                if (result.respcd.equals("0000")) {
                    callBack.loadPieDataSuccess(result);
                } else {
                    callBack.loadPieDataError(result.respmsg);
                }

            }

            @Override
            public void onError(int code, final String error) {
                callBack.loadPieDataError("数据加载失败");
            }

            @Override
            public void onFailure(String error) {
                callBack.loadPieDataError("数据加载失败");
            }
        });
    }
}
