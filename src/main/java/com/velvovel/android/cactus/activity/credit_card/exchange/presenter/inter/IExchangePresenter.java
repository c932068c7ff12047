/*
 * Declares the contract for the exchange screen. ExchangeView implements View to show loading,
 * records and product types, and it calls Presenter to load records and to confirm an exchange.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter;

import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.ArrayList;

public interface IExchangePresenter {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showLoading();

        void hideLoading();

        void showSuccess();

        void initViewData(String monthNum);

        void addProductView(String title,String time,String amt,String statusFlag,String statusText);

        void showExchangeRecordEmpty();

        void showExchangeRecordContent();

        void setProductTypes(ArrayList<ProductType> productType);

    }

    interface Presenter extends BasePresenter {

        void confirmRemoteExchange(String productType);

        /**
         * ExchangeView passes empty strings for both times on each attach.
         */
        void loadExchangeRecordData(String startTime,String endTime);

    }

}
