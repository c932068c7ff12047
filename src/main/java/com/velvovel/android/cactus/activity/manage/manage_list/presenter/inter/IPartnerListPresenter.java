/*
 * Contract between the partner list presenter and its view, with the same paging and display hooks
 * as the merchant contract. This presenter exposes only page loading, since row clicks reach it
 * through the adapter's listener.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IPartnerListPresenter {
    interface Presenter extends BasePresenter {
        void loadRemotePartnerDataList(String userToken, String start, String length, String searchMobile, String searchName, String appSecret);
    }

    interface View extends BaseView<Presenter> {
        void setPartnerData(List<Info> data);

        void hideLoading();

        void destroyView();

        boolean isActive();

        void go2SearchActivity();

        void refreshData();

        XRecyclerView getRecyclerView();

        void toggleSearchChip(String mSearchName, String mSearchMobile);

        void showEmpty();

        void showContent();

        /**
         * Steps the view's offset back one page after a failed load-more.
         */
        void rollBackListStart();

        int getListState();
    }
}
