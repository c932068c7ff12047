/*
 * Declares the bank card list screen's two contracts. The presenter loads, edits, sets as default
 * and deletes cards. It reports back through the View's loading, refresh, empty and content
 * states. The View gives the presenter its recycler view, its loading dialog and a card mode
 * string.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.presenter.inter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public interface IBankCardPresenter {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showEmpty();

        void hideRefresh();

        void showRefresh();

        void showLoading();

        void hideLoading();

        void showContent();

        LoadingDialog getLoadingDialog();

        SwipeMenuRecyclerView getRecyclerView();

        /**
         * The mode string is kept by the View and read back through getBankCardModel;
         * BankCardListView starts it at "1".
         */
        void setBankCardModel(String model);

        String getBankCardModel();

        /**
         * BankCardListView implements this by returning the card to the calling activity under
         * "bank_card" and closing it.
         */
        void setChooseBankCardFinish(Info data);

        void setBankCardListData(List<Info> list);
    }

    interface Presenter extends BasePresenter {

        void loadBankCardList();

        /**
         * Position is the row's adapter position, as delivered by the swipe menu click listener.
         */
        Info getEditBankCardInfo(int position);

        void modifyBankCard(String id, String name, String number, String addId, String mobile, String network, String module);

        void defaultBankCard(String cardNumber, String module);

        void deleteBankCard(int position);
    }
}
