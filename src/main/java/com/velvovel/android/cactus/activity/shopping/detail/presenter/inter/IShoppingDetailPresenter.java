/*
 * Defines the two sides of the order-detail screen. The loader side fetches one order by its order
 * number. The screen side shows or hides a loading state and reports whether it is active. It
 * fills itself either from a ready order record or from an order number.
 */
package com.velvovel.android.cactus.activity.shopping.detail.presenter.inter;

import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IShoppingDetailPresenter {
    interface View extends BaseView<Presenter> {
        boolean isActive();
        void showLoading();
        void hideLoading();
        /**
         * 有数据回调时调用这个方法
         * @param info
         */
        void setDetailViewWithData(Info info);
        /**
         * 根据orderNo加载订单数据
         * @param orderNo
         */
        void setDetailViewWithOrderNo(String orderNo);
    }

    interface Presenter extends BasePresenter {
        /**
         * 加载订单数据
         * @param orderNo
         */
        void loadShoppingData(String orderNo);
    }
}
