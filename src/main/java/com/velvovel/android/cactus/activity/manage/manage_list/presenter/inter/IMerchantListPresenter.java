/*
 * Pairs the merchant list presenter with the view it drives. The presenter loads pages and exposes
 * the adapter. The view supplies the XRecyclerView, its paging state and offset rollback, and the
 * loading, empty, content and error displays that the presenter switches between.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.MyMerchantRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IMerchantListPresenter {
    interface Presenter extends BasePresenter {
        void loadRemoteMerchantDataList(String userToken, String start, String length, String searchMobile, String searchName, String appSecret);

        MyMerchantRecyclerViewAdapter getAdapter();
    }

    interface View extends BaseView<Presenter> {
        void setMerchantData(List<Info> merchants);

        void showEmpty();

        void hideLoading();

        void destroyView();

        boolean isActive();

        void go2SearchActivity();

        void refreshData();

        XRecyclerView getRecyclerView();

        void toggleSearchChip(String mSearchName, String mSearchMobile);

        void showContent();

        void rollBackListStart();

        /**
         * MerchantListView answers with Constants.LIST_LOAD_REFRESH or LIST_LOAD_MORE; the
         * presenter reads it to choose between clearing and appending.
         */
        int getListState();
    }
}
