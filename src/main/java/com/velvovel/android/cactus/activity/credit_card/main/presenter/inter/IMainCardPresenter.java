/*
 * Defines the contract between the credit-card home screen's presenter and its view. The presenter
 * offers three load calls. The view takes the results through setters for banner slides, product
 * types, the recommend URL, totals, record and exchange statuses, and groups of cards. The view
 * also reports whether it is active, owns the loading dialog and handles an init failure.
 */
package com.velvovel.android.cactus.activity.credit_card.main.presenter.inter;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.Datum;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditRecordStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ExchangeStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.SlideList;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface IMainCardPresenter {
    interface Presenter extends BasePresenter {
        void loadInitData();
        void loadHomeCardData();
        void loadCreditStaticData();
    }
    /**
     * The generic parameter makes setPresenter on the view take this contract's Presenter type.
     */
    interface View extends BaseView<Presenter> {
        /**
         * MainCardView returns true from attach until detach, so a caller can check it before
         * pushing data to a detached view.
         */
        boolean isActive();
        void initError();
        void addCardParentView(List<Datum> cardList);
        LoadingDialog getLoadingDialog();
        void showLoading();
        void hideLoading();
        void setBannerView(List<SlideList> mSlideList);
        void setProductType(ArrayList<ProductType> mProductType);
        void setRecommendUrl(String mRecommendUrl);
        void setTotalAmt(String totalAmt);
        void setTotalCardNum(String totalCardNum);
        void setCurrentMonthCardNum(String currentMonthCardNum);
        void setCreditRecordStatuses(ArrayList<CreditRecordStatus> creditRecordStatuses);
        void setExchangeStatus(ArrayList<ExchangeStatus>exchangeStatus);
    }
}
