/*
 * Contract between the benefit statistics screen and its trend presenter. The view exposes tab,
 * pie and bar setup, a time picker and loading control. The presenter offers a single trend load
 * over a date range.
 */
package com.velvovel.android.cactus.activity.statics.benefit.presenter.inter;

import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.Data;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IBenefitStaticPresenter {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void initTimePicker();

        android.view.View getTabViewLeft(String tabName);
        android.view.View getTabViewRight(String tabName);

        void addPieView();
        void initBarView();

        void setBenefitTrendData(Data trendData);

        /**
         * The presenter pairs these, calling showLoading before a request and hideLoading after
         * either callback.
         */
        void showLoading();
        void hideLoading();

        void setTimePickerText(String text);
    }

    interface Presenter extends BasePresenter {
        /**
         * Unlike the pie loaders, this takes no token or sign key.
         */
        void loadMonthBenefitDataByTrend(String start_dt, String end_dt);
    }
}
