/*
 * Contract between the withdrawal list presenter and its view. The presenter exposes the adapter
 * and a page load that takes token, start, length and secret as strings. The view exposes its
 * recycler view and current list state so the presenter can drive loading, empty and content
 * states.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.cashdraw.list.adapter.CashDrawListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.cashdraw.list.data.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface ICashDrawListPresenter {

    interface Presenter extends BasePresenter {
        CashDrawListRecyclerViewAdapter getAdapter();
        void loadCashDrawListData(String userToken, String start, String length, String appSecret);
    }

    interface View extends BaseView<Presenter> {
        void hideLoading();

        void destroyView();

        void showEmpty();

        void showContent();

        void refreshData();

        void rollBackListStart();

        boolean isActive();

        /**
         * Returns LIST_LOAD_REFRESH or LIST_LOAD_MORE; the presenter reads it to decide whether to
         * clear rows.
         */
        int getListState();

        void setCashDrawListData(List<Info> mLists);

        XRecyclerView getRecyclerView();
    }
}
