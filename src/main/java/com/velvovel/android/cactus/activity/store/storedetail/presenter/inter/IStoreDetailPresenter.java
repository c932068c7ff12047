/*
 * Defines the contract between the item detail view and its presenter. The presenter takes user
 * and item data, records the chosen quantity, and returns the stored values. The view renders the
 * title, price, stock rules and images, and navigates to payment confirmation with the chosen
 * quantity.
 */
package com.velvovel.android.cactus.activity.store.storedetail.presenter.inter;

import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import java.util.List;

public interface IStoreDetailPresenter {

    interface Presenter extends BasePresenter {

        void productNumChange(int productNum);

        /**
         * handle get data
         *
         * @param userInfo  用户信息
         * @param storeItem 商品数据
         */
        void handleData(Data_ userInfo, Info storeItem);

        Data_ getUserInfo();

        Info getStoreItem();

        int getChooseStoreItemNum();

    }

    interface View extends BaseView<Presenter> {

        void setViewTitle(String title);

        void setStoreItemPrice(String price);

        /**
         * Takes values already parsed to int from the item's string fields: stock, start number
         * and start length.
         */
        void setStoreItemStorage(int storage, int startNum, int startLength);

        void setStoreBasicImage(String goodsBasicUrl);

        void setStoreDetailImage(List<String> goodsDetailUrl);

        /**
         * The view checks productNum before navigating, so the caller may pass the raw stored
         * quantity.
         */
        void goToPayConfirmActivity(Info storeItem, Data_ userInfo, int productNum);

        boolean isActive();
    }

}
