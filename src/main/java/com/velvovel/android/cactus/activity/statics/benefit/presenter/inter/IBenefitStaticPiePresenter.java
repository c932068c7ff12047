/*
 * Contract between the pie chart screen and its presenter. The presenter loads slices either by
 * type or by product. The view receives the total as text, a list of Info slices or an empty
 * state.
 */
package com.velvovel.android.cactus.activity.statics.benefit.presenter.inter;

import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IBenefitStaticPiePresenter {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void initPieView();

        void setBenefitMonthDataByType(List<Info> typeList);
        void setBenefitMonthDataByProduct(List<Info> productList);

        void setTotalAmtText(String text);
        /**
         * The presenters shown do not call these two; the load type is held and read on the view
         * side.
         */
        int getLoadType();
        void setLoadType(int type);

        /**
         * The presenter calls this when the total is not positive, after it has already set the
         * total text.
         */
        void showEmpty();
    }

    interface Presenter extends BasePresenter {
        /**
         * Both loaders take the same token, date range and sign key, which they forward unchanged
         * to the data source.
         */
        void loadMonthBenefitDataByType(String token, String start_dt, String end_dt, String signKey);
        void loadMonthBenefitDataByProduct(String token, String start_dt, String end_dt, String signKey);
    }
}
