/*
 * Pairs the statistics detail contracts. The presenter offers day and month loads, each taking a
 * token, a time range and a secret. The view exposes amount setters, product rows, a no-data
 * toggle, loading control, its active flag and its mode type, which the presenter checks before
 * every load.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

/**
 * @Description 统计详情的接口管理
 */
public interface ITradeDetailStaticPresenter {

    interface Presenter extends BasePresenter {

        void loadDayStaticData(String userToken, String startTime, String endTime, String appSecret);

        void loadMonthStaticData(String userToken, String startTime, String endTime, String appSecret);
    }

    interface View extends BaseView<Presenter> {

        void addStaticProductView(String productName, String productAmt);

        void setPartnerViewAmt(String sonAmt);

        void setMerchantViewAmt(String ownAmt);

        void setTotalViewAmt(String totalAmt);

        void noDataStaticView(boolean isNoData);

        boolean isActive();

        int getType();

        void showLoading();

        void hideLoading();

        void clearStaticView();

        void initTimePicker();
    }
}
