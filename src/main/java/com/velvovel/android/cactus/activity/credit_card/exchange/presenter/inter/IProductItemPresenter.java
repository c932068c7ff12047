/*
 * Declares the row contract that ProductItemView implements: attach state and filling one record.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter;

public interface IProductItemPresenter {

    interface View {

        boolean isActive();

        void initDataView(String title,String time,String amt,String statusFlag,String statusText);

    }

}
