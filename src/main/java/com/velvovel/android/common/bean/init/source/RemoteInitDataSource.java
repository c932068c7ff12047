/*
 * Fetches initialization data with an HTTP GET and passes either the parsed InitBean or an error
 * to the supplied callback.
 */
package com.velvovel.android.common.bean.init.source;

import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.init.InitDataSource;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;

/**
 * des：http请求初始化数据
 */
public class RemoteInitDataSource implements InitDataSource {

    @Override
    public void getInitData(InfoCallback<InitBean> infoCallback) {

        // A new client is built on every call, and the response body is parsed straight into
        // InitBean.
        HttpClient clnt = new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/helper/init")
                .bodyType(3, InitBean.class)//json---bean
                .build();
        clnt.get(new OnResultListener<InitBean>() {
            @Override
            public void onSuccess(InitBean data) {
                infoCallback.onSuccess(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                infoCallback.onError(errorCode, errorMsg);
            }

            // A failure carries only a message, so it reaches the caller through onError with code
            // 0, the same path that server errors take.
            @Override
            public void onFailure(String error) {
                infoCallback.onError(0, error);
            }
        });

    }
}
