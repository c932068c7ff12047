/*
 * Declares the contract between the store list screen and its presenter. The View side holds the
 * page offset, page length and current load type, and shows completion, empty and error states.
 * The Presenter side loads a page for a token and tag, handles the returned list, and supplies the
 * adapter that the view displays.
 */
package com.velvovel.android.cactus.activity.store.storelist.presenter.inter;

import com.velvovel.android.cactus.activity.store.storelist.adapter.StoreListAdapter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.StoreList;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IStoreListPresenter {
    interface View extends BaseView<Presenter> {

        boolean isActive();

        void goToDetailActivity(Info storeItem);

        int getLoadType();

        void setViewLoadMoreComplete();

        void setViewRefreshComplete();

        void resetListViewState();

        /**
         * The argument is only checked to be positive. The implementation steps the view's own
         * offset back by one page length.
         */
        void rollbackPage(int pageStart);

        void showError(String error, boolean showStatusError);

        void setPageStart(int pageStart);

        int getPageStart();

        void nextPage();

        int getPageLength();

        void showViewEmpty();

        void enableListViewLoadMore(boolean enable);
    }

    interface Presenter extends BasePresenter {

        void loadStoreListData(String token, String tag_id, String appSecret);

        /**
         * Called with a fetched result. The implementation reads the load type and the offset back
         * from the View to decide how to update the list.
         */
        void handleStoreListData(StoreList mStoreList);

        StoreListAdapter getStoreListAdapter();
    }
}
