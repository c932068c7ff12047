/*
 * Defines what the fast-pay view offers its presenter (input checks, dialogs, debit and credit
 * panels and a date picker) and the two calls the presenter takes. sendFastPaySMS sends the card
 * details to get an SMS code, and sendFastPayConfirm then confirms the payment with that code, so
 * the calls run in that order.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.presenter.inter;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.view.TimePickerView;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

/**
 * Contract between the fast-pay screen (debit and credit card panels) and its presenter.
 */
public interface IFastPayPresenter {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        AlertDialog getCancelAlertDialog();

        void payFinish();

        void initTimePicker();

        void disableAllEdit();

        /**
         * True when a field is missing (a toast says which).
         */
        boolean validDebitInput();

        boolean validCreditInput();

        TimePickerView getTimePickerView();

        LoadingDialog getLoadingDialog();

        void senSMSSuccess();

        void showDebitView();

        void showCreditView();

        void addDebitView();

        void addCreditView();

        void initData(String orderId, String payAmt);
    }

    interface Presenter extends BasePresenter {
        /**
         * First step: the card fields go out with the order number, and an SMS code is requested.
         */
        void sendFastPaySMS(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                            String accountName, String cvv2, String expireDate, String bankName, String bankBranch,
                            String smsCode);

        /**
         * Second step: the same card fields, plus the received SMS code and appSecret, confirm the
         * order.
         */
        void sendFastPayConfirm(String token, String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                                String accountName, String cvv2, String expireDate, String bankName, String bankBranch,
                                String smsCode, String appSecret);
    }
}
