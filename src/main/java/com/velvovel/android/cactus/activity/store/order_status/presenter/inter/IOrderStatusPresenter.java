/*
 * Contract between the order-status view and its presenter. View exposes the active flag, the exit
 * dialog, the two payment routes and data binding; Presenter adds nothing beyond BasePresenter.
 */
package com.velvovel.android.cactus.activity.store.order_status.presenter.inter;

import androidx.appcompat.app.AlertDialog;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IOrderStatusPresenter {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        AlertDialog getCancelDialog();

        void go2WapPay();

        void go2FastPay();

        void showCancelDialog();

        void initData(String orderId, String goodNum, String orderTime, String orderStatus,
                      String estPayAmt, int payType);
    }

    interface Presenter extends BasePresenter {

    }
}
