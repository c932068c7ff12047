/*
 * Pairs the presenter and view contracts for the shopping-order list. The presenter side issues
 * page loads and per-order delete and confirm requests; the view side exposes the list state, the
 * offset rollback and the recycler the presenter drives, plus the success and failure hooks it
 * calls back.
 */
package com.velvovel.android.cactus.activity.shopping.list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.shopping.list.adapter.MallListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IShoppingListPresenter {
    interface Presenter extends BasePresenter {
        void doLoadRemoteShoppingListData(int start, int payLength, String f1, String f2, String f3);

        void doConfirmRemoteShopping(String orderNo);

        void doDeleteRemoteShopping(String orderNo);

        MallListRecyclerViewAdapter getAdapter();
    }

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showEmpty();

        void hideRefresh();

        void refreshData();

        void showContent();

        void destroyView();

        /**
         * Undoes one page step of the view's request offset after a failed load.
         */
        void rollBackListStart();

        XRecyclerView getRecyclerView();

        /**
         * Returns the Constants list-load code the presenter uses to choose between replacing and
         * appending rows.
         */
        int getListState();

        void setStatusTag(String statusTag);

        void setAdapterEditListener();

        void showConfirmDialog(int position, Info data);

        void handleStatus(String statusTag);

        void deleteShoppingSuccess();

        void deleteShoppingFailed();

        void confirmShoppingSuccess();

        void confirmShoppingFailed();
    }
}
