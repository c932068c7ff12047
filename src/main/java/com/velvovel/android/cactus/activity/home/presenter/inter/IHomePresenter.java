/*
 * Links the home screen to its presenter through three load calls, each taking a token and a day
 * string, which fetch user info, earnings and performance statistics. Each result returns through
 * the matching view setter. The view can also hand back the user info it currently holds and
 * report whether it is active.
 */
package com.velvovel.android.cactus.activity.home.presenter.inter;

import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public interface IHomePresenter {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void setBenefitView(Benefit data);

        void setUserInfo(Data_ data);

        void setPerformanceView(Performance data);

        Data_ getUserInfo();

    }

    interface Presenter extends BasePresenter {

        void loadUserInfoData(String token, String firstDay);

        void loadBenefitStatic(String token, String firstDay);

        void loadPerformanceStatic(String token, String firstDay);

    }

}
