/*
 * Pairs the presenter and view contracts for the machine list screen. The view owns the paging
 * offset and list state, which the presenter reads on each load through getListState,
 * rollBackListStart and getRecyclerView. The presenter owns the loaded data and the selection
 * mode, and the view forwards its toggle calls to it.
 */
package com.velvovel.android.cactus.activity.pos.list.presenter.inter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.activity.pos.list.callback.PosListSelectListener;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IPosListPresenter {

    interface Presenter extends BasePresenter {
        void loadRemotePosListData(String start, String length, String posSn, String activeState, String productId);

        void bindRemotePos(String mobile, List<String> snList);

        void getPartnerRemoteName(String mobile);

        void setListDataMultiSelect();

        /**
         * Returns true only when the list was in multi-select and has been switched back to single
         * click.
         */
        boolean setListDataSingleSelect();
    }

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showContent();

        void showEmpty();

        int getListState();

        void setPosListData(List<Info> dataList);

        void refreshData();

        XRecyclerView getRecyclerView();

        void hideRefresh();

        void showLoading();

        void hideLoading();

        void bindPosSuccess();

        void destroyView();

        /**
         * Undoes one page step of the view's start offset after a failed load-more.
         */
        void rollBackListStart();

        void setPostStaticDescTextView(String text);

        void toggleListMultiSelect();

        boolean toggleListSingleSelect();

        void addItemStatusListener(PosListSelectListener selectListener);

        void resetActivity();

        void setPartnerView(String name, String mobile);
    }


}
