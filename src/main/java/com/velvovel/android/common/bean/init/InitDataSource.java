/*
 * Contract for loading client startup data; the method returns void, so implementations deliver
 * the InitBean result through the supplied callback.
 */
package com.velvovel.android.common.bean.init;

import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.init.bean.InitBean;

/**
 * app客户端初始化调用接口
 */
public interface InitDataSource {
    void getInitData(InfoCallback<InitBean> infoCallback);
}
