/*
 * Contract for the remote calls behind withdrawal: sending an SMS code, setting the withdrawal
 * password, withdrawing, listing past withdrawals and loading bank cards. Each request takes its
 * own callback pair. The Finish method receives the parsed reply. CashDrawPresenter handles the
 * NotAvailable method as a failed request and shows an error.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.inter;

import com.velvovel.android.cactus.activity.cashdraw.list.data.WithDrawList;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.cash_draw.CashDraw;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.pwd.Pwd;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.sms.Sms;

public interface IRemoteCashDrawDataSource {


    interface CashDrawCallback {

        void cashDrawFinish(CashDraw cashDraw);

        void cashDrawNotAvailable();
    }

    interface SMSCallback {

        void sendSMSFinish(Sms sms);

        void sendSMSNotAvailable();
    }

    interface SetPwdCallback {

        void setPwdFinish(Pwd pwd);

        void setPwdNotAvailable();
    }

    interface LoadCashDrawListCallback {

        void loadCashDrawListFinish(WithDrawList withDrawList);

        void loadCashDrawListNotAvailable();
    }

    interface LoadBankCallback {

        void loadBankFinish(BankCard bankCard);

        void loadBankNotAvailable();
    }

    /**
     * CashDrawPresenter passes the user token in the mobile slot and the app secret as tranToken
     * here and in every other call it makes.
     */
    void doRemoteCashDraw(String mobile, String withdrawAmount, String debitCardID, String withdrawPwd, String tranToken, CashDrawCallback callback);

    void doRemoteCashDrawSms(String mobile, String sendPhone, String tranToken, SMSCallback callback);

    void doSetRemoteCashDrawPwd(String mobile, String setPwd, String sendPhone, String sendCode, String tranToken, SetPwdCallback callback);

    void doLoadCashDrawListData(String mobile, String tranToken, String pageNum, String pageSize, LoadCashDrawListCallback callback);

    void doGetUserBankListData(String mobile, String tranToken, LoadBankCallback callback);
}
