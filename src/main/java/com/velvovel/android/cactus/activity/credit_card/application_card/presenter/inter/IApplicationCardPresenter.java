/*
 * Contract between the credit-card list view and its presenter. The presenter uses `isActive` to
 * decide whether to deliver results, and drives the shared loading dialog through
 * `getLoadingDialog`. It then passes the groups to `loadCreditCardListSuccess` or calls
 * `showEmptyView`.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.presenter.inter;

import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.Datum;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IApplicationCardPresenter {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        LoadingDialog getLoadingDialog();

        void addCreditLinear(List<Info> banks);

        void addCreditExpand(List<Info> banks);

        void loadCreditCardListSuccess(List<Datum> data);

        void showEmptyView();
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取各大银行申请信用卡的网址
         */
        void loadRemoteCreditCardListData(String appKey, String appSecret);
    }

}
