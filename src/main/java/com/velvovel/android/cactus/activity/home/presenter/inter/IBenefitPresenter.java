/*
 * Pairs an earnings screen with its presenter: the presenter's two load calls each take a token
 * and a day string. Results come back through the view's setters for monthly totals, VIP rows and
 * user info, and the view also has loading and empty-list hooks and reports whether it is active.
 */
package com.velvovel.android.cactus.activity.home.presenter.inter;

import com.velvovel.android.cactus.activity.home.data.bean.benefit.Data_;
import com.velvovel.android.cactus.activity.home.data.bean.vip_list.Datum;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IBenefitPresenter {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void setVipView(List<Datum> data);

        void showVipViewLoading();

        void hideVipViewLoading();

        void showVipListEmpty();

        void setBenefitView(Data_ data);

        void setUserInfo(com.velvovel.android.common.bean.userInfo.bean.Data_ mUserInfo);
    }

    interface Presenter extends BasePresenter {
        void loadVipLevelData(String token, String firstDay);

        void loadBenefitMonthData(String token, String firstDay);

    }

}
