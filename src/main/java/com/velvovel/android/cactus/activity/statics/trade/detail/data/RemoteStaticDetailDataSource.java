/*
 * Fetches trade statistics detail for a date range from the statistics service. Each method builds
 * a parameter map of start_dt, end_dt and token, signs it with the caller's sign key and adds the
 * sign. It then sends a GET and maps the outcome onto the caller's callback. A respcd of "0000"
 * goes to loadStaticDetailSuccess; any other code, an error status or a transport failure goes to
 * loadStaticDetailError.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data;

import com.velvovel.android.cactus.activity.statics.trade.detail.data.bean.StaticDetail;
import com.velvovel.android.cactus.activity.statics.trade.detail.data.source.IStaticDetailDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteStaticDetailDataSource implements IStaticDetailDataSource {

    @Override
    public void loadStaticDetailDataByDay(String token, String start_dt, String end_dt,
                                          String signKey, final StaticDetailCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("start_dt",start_dt);
        map.put("end_dt",end_dt);
        map.put("token",token);
        // The sign is computed over the three parameters before sign itself is added, so it never
        // covers its own value, and any entry added after this line is not covered either.
        String sign = SignUtil.make_sign(map,signKey);
        map.put("sign",sign);
        new HttpClient.Builder()
                .baseUrl("https://statistics-api.example")
                .url("/statistics/day/detail")
                .bodyType(3, StaticDetail.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<StaticDetail>() {
            @Override
            public void onSuccess(StaticDetail bean) {
                // A response that parses but carries another respcd is passed on with its respmsg,
                // so the caller can show the server's own text.
                if (bean.respcd.equals("0000")){
                    callBack.loadStaticDetailSuccess(bean);
                }else {
                    callBack.loadStaticDetailError(bean.respmsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The status code and message are dropped here, and the callback only gets a fixed
                // message.
                callBack.loadStaticDetailError("数据加载失败");
            }

            @Override
            public void onFailure(String msg) {
                // Same fixed message as onError, so callers cannot tell a status error from a
                // failed request.
                callBack.loadStaticDetailError("数据加载失败");
            }
        });
    }

    @Override
    public void loadStaticDetailDataByMonth(String token, String start_dt, String end_dt,
                                            String signKey, final StaticDetailCallBack callBack) {
        // Parameters are built and signed in the same order as the day method, with the sign added
        // last.
        Map<String,String> map = new HashMap<>();
        map.put("start_dt",start_dt);
        map.put("end_dt",end_dt);
        map.put("token",token);
        String sign = SignUtil.make_sign(map,signKey);
        map.put("sign",sign);
        new HttpClient.Builder()
                .baseUrl("https://statistics-api.example")
                .url("/statistics/day/detail")
                .bodyType(3, StaticDetail.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<StaticDetail>() {
                    @Override
                    public void onSuccess(StaticDetail bean) {
                        // Same callback contract as the day method: only "0000" reaches the
                        // success callback.
                        if (bean.respcd.equals("0000")){
                            callBack.loadStaticDetailSuccess(bean);
                        }else {
                            callBack.loadStaticDetailError(bean.respmsg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in the day method, the status details are discarded in favour of a
                        // fixed message.
                        callBack.loadStaticDetailError("数据加载失败");
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.loadStaticDetailError("数据加载失败");
                    }
                });
    }

}
