/*
 * Defines the contract between the merchant application detail screen and its presenter. The
 * presenter loads an application by mid and binds a pos device. The view draws the merchant, its
 * review history, the loading dialog and the bind dialogs.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.presenter.inter;

import com.google.zxing.integration.android.IntentResult;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IMerchantApplicationDetailPresenter {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void addHistoryView(List<Info> historyList);

        void showLoading();

        void hideLoading();

        void addBlankView();

        void dismissBindDialog();

        void showBindDialog(Info historyInfo);

        LoadingDialog getLoadingDialog();

        void removeHistoryViews();

        void posBindSuccess();

        void handleQRScanResult(IntentResult scanResult);

        /**
         * Takes the merchant list package's Info type, while the history and bind methods take the
         * detail package's Info.
         */
        void setMerchantView(com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info merchantInfo);
    }

    interface Presenter extends BasePresenter {
        void loadMerchantApplicationByMid(String mid);

        void bindPos(String bindPosSn, String id, String upChnlId);
    }
}
