/*
 * Contract between the payment list screen and its presenter: the view asks the presenter for
 * pages of records, and the presenter drives the view's loading, empty, content and error states
 * back through the View methods.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IPaymentListPresenter {
    interface Presenter extends BasePresenter {
        /**
         * All paging and filter values are passed as strings; start is the record offset and
         * length is the page size.
         */
        void loadPaymentListData(String start, String length, String startTime, String endTime, String recordType);

        void initAdapter();
    }
    interface View extends BaseView<Presenter> {
        boolean isActive();
        void destroyView();

        void go2SearchActivity();

        XRecyclerView getRecyclerView();

        void toggleSearchChip(String startTime, String endTime);

        int getListState();

        void refreshData();

        void hideLoading();

        void showEmpty();

        void setPaymentListView(List<Info> data);

        void showContent();

    }
}
