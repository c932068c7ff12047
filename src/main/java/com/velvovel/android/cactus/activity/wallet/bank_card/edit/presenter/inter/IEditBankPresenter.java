/*
 * Declares the contract for adding or editing a bank card. The view validates its own inputs and
 * can fill itself from an existing card. The presenter sends add or modify requests and reports
 * success, loading and errors back to the view.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IEditBankPresenter {
    interface View extends BaseView<Presenter> {
        //编辑银行卡成功
        void viewEditSuccess();

        boolean isActive();

        //检查界面输入
        boolean checkViewInput();

        void setBankCardView(Info bankCard);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        //添加编辑银行卡
        void addRemoteBankCard(String name,
                               String bankName,
                               String bankBranchName,
                               String cardNo,
                               String defaultValue);

        /**
         * Takes the same fields as the add call plus the card's id, which selects the card to
         * change.
         */
        void modifyRemoteBankCard(String cardId,
                                  String name,
                                  String bankName,
                                  String bankBranchName,
                                  String cardNo,
                                  String defaultValue);
    }
}
