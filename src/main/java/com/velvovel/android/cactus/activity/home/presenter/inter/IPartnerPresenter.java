/*
 * Links a partner screen to its presenter. The presenter loads monthly statistics without
 * arguments and delivers them through two setters, one for merchant totals and one for partner
 * totals, alongside a setter for user info.
 */
package com.velvovel.android.cactus.activity.home.presenter.inter;

import com.velvovel.android.cactus.activity.home.data.bean.merchant_static.Data_;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IPartnerPresenter {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void setUserInfo(com.velvovel.android.common.bean.userInfo.bean.Data_ data);

        void setMerchantMonthStaticView(Data_ merchantStatic);

        void setPartnerMonthStaticView(com.velvovel.android.cactus.activity.home.data.bean.partner_static.Data_ partnerStatic);
    }

    interface Presenter extends BasePresenter {

        void loadStaticMonthData();

    }

}
