/*
 * Contract for a pie chart view: the presenter checks isActive, shows loading, passes the
 * response's info list to setData, then hides loading.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter;

import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Info;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface ITradeStaticsPiePresenter {
    interface View extends BaseView<ITradeStaticsPresenter.Presenter> {
        boolean isActive();

        void setData(List<Info> data);

        void showLoadingView();

        void hideLoadingView();
    }

}
