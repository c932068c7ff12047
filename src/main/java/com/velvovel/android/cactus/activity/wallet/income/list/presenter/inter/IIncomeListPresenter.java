/*
 * Pairs the income list screen with its presenter. The View exposes state the presenter reads,
 * such as whether it is active, its recycler and its list state, plus display hooks. The Presenter
 * sets up the adapter and loads one page per call with offset, page size and filters.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IIncomeListPresenter {
    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showEmpty();

        void setIncomeListView(List<Info> list);

        void hideLoading();

        void refreshData();

        void showContent();

        void destroyView();

        void go2SearchActivity();

        /**
         * The presenter attaches its adapter here and sets the no-more flag on it.
         */
        XRecyclerView getRecyclerView();

        void toggleSearchChip(String mStartTime,String mEndTime,String mA_name, String mZBRecordDesc);

        /**
         * Returns Constants.LIST_LOAD_REFRESH or LIST_LOAD_MORE, which the presenter reads to
         * decide between replacing and appending rows.
         */
        int getListState();
    }

    interface Presenter extends BasePresenter {
        void initAdapter();

        void loadIncomeListData(String start,String length,String begin_time,String end_time,String status);
    }
}
