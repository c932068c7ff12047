/*
 * Declares the contract between a bank picker view and its presenter. The presenter fetches bank
 * names remotely and hands them to the view, which shows loading state and reports the user's pick
 * through a callback.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

import java.util.List;

public interface IChooseBankViewPresenter {
    interface View extends BaseView<Presenter> {
        //银行名称数据
        void setChooseBankView(List<String> bankList);

        void setChooseBankCallback(ChooseBankCallback callback);

        interface ChooseBankCallback {
            void selectedBankName(String name);
        }

        void showLoading();

        void hideLoading();

    }

    interface Presenter extends BasePresenter {
        void loadRemoteBankData();
    }
}
