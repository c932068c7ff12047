/*
 * Pairs the screen-level view with its presenter. The view receives a pie and bar view for today
 * and for this month from the presenter's constructor. It also displays the two totals as strings
 * taken from the last bar entry. The presenter exposes one loader per chart, plus loadDataByType,
 * which the chart views call to pick among them.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface ITradeStaticsPresenter {
    interface View extends BaseView<ITradeStaticsPresenter.Presenter> {
        void addMonthView(ITradeStaticsPiePresenter.View pieView, ITradeStaticsBarPresenter.View barView);

        void addDayView(ITradeStaticsPiePresenter.View pieView, ITradeStaticsBarPresenter.View barView);

        void setTotalMonthTradeAmt(String totalAmt);

        void setTotalDayTradeAmt(String totalDayTradeAmt);

        void goToMoreStatics();

        android.view.View getTabViewLeft(String title);

        android.view.View getTabViewRight(String title);

        boolean isActive();
    }

    interface Presenter extends BasePresenter {

        /**
         * 按类型加载数据
         *
         * @param type       type为1是柱状图，type为2是饼图
         * @param staticType type为1为今日该种类型，type为2为本月该种类型
         */
        void loadDataByType(int type, int staticType);

        void loadBarDayData();

        void loadBarMonthData();

        void loadPieDayData();

        void loadPieMonthData();
    }

}
