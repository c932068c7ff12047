/*
 * Declares the contract between the merchant stream list screen and its presenter: the presenter
 * loads pages of stream records and binds a POS device, and the view reports its paging state and
 * shows list, empty, dialog and result states.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IMerchantStreamListPresenter {
    interface Presenter extends BasePresenter {
        void initAdapter();

        /**
         * Paging values travel as strings; start is an item offset and length is a page size.
         */
        void loadRemoteStreamData(String start, String length, String mId);

        void bindRemotePos(String posNo, String accountId, String productId);
    }

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void refreshData();

        void showEmpty();

        void showContent();

        int getListState();

        XRecyclerView getRecyclerView();

        void rollBackListStart();

        void hideLoading();

        void hideRefresh();

        void destroyView();

        void setMid(String mId);

        void showBindDialog(Info info);

        void hideBindPosDialog();

        void bindPosSuccess();

        void setPosEditText(String posNo);
    }
}
