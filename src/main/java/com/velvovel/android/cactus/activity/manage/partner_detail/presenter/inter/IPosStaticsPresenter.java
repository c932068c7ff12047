/*
 * Contract between the activation-statistics view and its presenter. The view shows a loading
 * indicator, a chart, an empty message or an error, and reports whether it is attached. The
 * presenter fetches the statistics for one sub-agency id.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics.PosStatics;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface IPosStaticsPresenter {
    interface View extends BaseView<Presenter> {
        void setViewData(PosStatics posStatics);

        void showEmpty();

        void showContent();

        void setSonAgencyId(String sonAgencyId);

        /**
         * Shown by the presenter before each fetch and hidden on both outcomes.
         */
        void showLoading();

        void hideLoading();

        boolean isActive();
    }

    interface Presenter extends BasePresenter {
        void loadRemotePosStaticsData(String userToken, String sonAgencyId, String appSecret);
    }
}
