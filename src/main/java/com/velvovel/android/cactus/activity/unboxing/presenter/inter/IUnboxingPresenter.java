/*
 * Contract pairing the unboxing screen's view with its presenter, so each side reaches the other
 * only through these methods.
 */
package com.velvovel.android.cactus.activity.unboxing.presenter.inter;

import com.velvovel.android.cactus.activity.unboxing.data.bean.Share;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

/**
 * 晒单数据契约
 */
public interface IUnboxingPresenter {

    interface View extends BaseView<Presenter> {

        /**
         * Receives, from start(), the user info the presenter was constructed with.
         */
        void handleUserInfo(Data_ userInfo);

        void setStaticByDay(Share share);

        void setStaticByMonth(Share share);

        void screenShotAndShare();

        /**
         * Lets the presenter skip starting a load when the view cannot show the result.
         */
        boolean isActive();
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取日统计数据
         * @param userToken 用户token
         * @param appSecret 应用密钥
         */
        void loadStaticByDay(String userToken, String appSecret);

        /**
         * 获取月统计数据
         * @param userToken 用户token
         * @param appSecret 应用密钥
         */
        void loadStaticByMonth(String userToken, String appSecret);
    }
}
