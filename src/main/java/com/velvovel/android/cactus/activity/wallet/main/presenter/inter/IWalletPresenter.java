/*
 * Declares the contract for the wallet screen. The presenter loads total assets and today's and
 * this month's income and spending. The view receives each result through a setter, reports
 * whether it is attached, and supplies a loading dialog.
 */
package com.velvovel.android.cactus.activity.wallet.main.presenter.inter;

import com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Data_;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IWalletPresenter {

    interface Presenter extends BasePresenter {

        /**
         * 加载用户资产信息
         */
        void loadUserTotalAmount();

        /**
         * 加载今天收益和消费
         */
        void loadDayPropertyData();

        /**
         * 加载本月收益和消费
         */
        void loadMonthPropertyData();

        /**
         * WalletView calls this both on attach and from refreshData.
         */
        void loadViewData();

    }

    interface View extends BaseView<Presenter> {
        boolean isActive();

        LoadingDialog getLoadingDialog();

        void refreshData();

        void setTodayAmtView(Data_ data);

        void setMonthAmtView(Data_ data);

        /**
         * This takes the amount bean's Data_, unlike the two setters above, which take the
         * property bean's Data_.
         */
        void setTotalAmtView(com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Data_ data);

    }

}
