/*
 * Contract between the order-record view and its presenter. The view reports whether it is
 * attached and renders rows or an empty state. The presenter loads one page given a last id and a
 * record count.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IBuyListPresenter {
    interface View extends BaseView<IBuyListPresenter.Presenter> {
        void setViewData(BuyList buyList);
        void showEmpty();
        boolean isActive();
        /**
         * Sets the sub-agency id that the view passes on its next attach.
         */
        void setSonId(String sonId);
    }

    interface Presenter extends BasePresenter {
        void loadBuyListData(String userToken, String sonId, String lastId, String records, String appSecret);
    }
}
