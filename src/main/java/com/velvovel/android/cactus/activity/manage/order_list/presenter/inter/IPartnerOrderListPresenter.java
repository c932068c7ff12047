/*
 * Declares the view contract the order-list presenter drives: activity checks, loading and status
 * switches, the recycler view, and paging state.
 */
package com.velvovel.android.cactus.activity.manage.order_list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IBuyListPresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IPartnerOrderListPresenter {

    interface View extends BaseView<IBuyListPresenter.Presenter> {

        boolean isActive();

        void refreshData();

        void hideLoading();

        void showContent();

        void setBuyListData(List<Info> info);

        XRecyclerView getRecyclerView();

        void destroyView();

        void showEmpty();

        void rollBackListStart();

        /**
         * Returns the refresh or load-more constant recorded by the view's last list gesture.
         */
        int getListState();

        void setSonId(String sonId);
    }
}
