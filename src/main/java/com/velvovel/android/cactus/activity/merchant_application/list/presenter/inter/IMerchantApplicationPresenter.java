/*
 * Defines the contract between the merchant application list screen and its presenter. The view
 * exposes its recycler view, its list state and show/hide switches for loading, refresh, empty and
 * content. The presenter loads and deletes entries, checks per-row permissions and opens the edit
 * page.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.presenter.inter;

import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public interface IMerchantApplicationPresenter {

    interface View extends BaseView<Presenter> {

        void setMerchantDataListView(List<Info> lists);

        void showChooseDialog();

        void setSearchChipGroupView(String mer_name,String type,String st,String status);

        void toggleSearchActivity(String mer_name,String type,String st,String status);

        void rollBackListStart();

        /**
         * The presenter compares this value with Constants.LIST_LOAD_MORE and LIST_LOAD_REFRESH to
         * choose between appending and replacing rows.
         */
        int getListState();

        void refresh();

        boolean isActive();

        LoadingDialog getLoadingDialog();

        SwipeMenuRecyclerView getRecyclerView();

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showContent();

        void showRefresh();

        void hideRefresh();
    }

    interface Presenter extends BasePresenter {

        void initAdapter();

        /**
         * Arguments bind by position; the implementation forwards them to the data source in the
         * same order it receives them.
         */
        void loadMerchantDataList(String mer_name,String type,String st,String status,
                                  String act);

        void deleteMerchantData(int pos, String mid);

        void deleteMerchantApplication(int pos);

        boolean checkCanDelete(int pos);

        boolean checkCanEdit(int pos);

        void go2EditWebActivity(int pos);
    }
}
