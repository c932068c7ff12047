/*
 * Contract the presenter uses to drive a bar chart: it checks isActive before loading, toggles the
 * loading state around a request, and feeds either month or day data, with each bar's value label
 * formatted by getYDisplayValue.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter;

import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Datum;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface ITradeStaticsBarPresenter {
    interface View extends BaseView<ITradeStaticsPresenter.Presenter> {
        boolean isActive();

        void setMonthData(List<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Datum> data);

        void setDayData(List<Datum> data);

        String getYDisplayValue(float value);

        void showLoadingView();

        void hideLoadingView();
    }

}
