/*
 * Pairs the withdrawal screen's presenter and view contracts. The presenter exposes the SMS,
 * password, withdrawal, balance and bank-card requests. The view receives their results and errors
 * and controls the popups and the loading dialog.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.presenter.inter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Data_;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface ICashDrawPresenter {

    interface Presenter extends BasePresenter {

        void doSendSms(String phone);

        void doSetCashDrawPwd(String pwd, String code, String mobile);

        void doCashDraw(String amount, String cardId, String pwd);

        void doGetUserTotalAmt();

        void doGetUserBankList();
    }

    interface View extends BaseView<Presenter> {

        void showInputSMSPopWindow(String phone);

        void closeInputSMSView();

        void dismissPopupWindow();

        /**
         * Receives the string from a successful SMS reply.
         */
        void setSmsCodeMark(String smsCode);

        void showInputPwdPopWindow(String type, int mType);

        void closeInputPwdView();

        void setPwdSuccess();

        boolean validCashDraw();

        /**
         * Data_ here is the wallet amount bean, not the user-info Data_ taken by setUserInfo.
         */
        void setTotalAmtSuccess(Data_ amount);

        void setTotalAmtError();

        void doCashDrawSuccess(String msg);

        void setBankDataView(Info info);

        void bankDataViewEmpty();

        /**
         * The presenter shows and dismisses this dialog around its requests.
         */
        LoadingDialog getLoadingDialog();

        boolean isActive();

        void setUserInfo(com.velvovel.android.common.bean.userInfo.bean.Data_ data_);
    }
}
