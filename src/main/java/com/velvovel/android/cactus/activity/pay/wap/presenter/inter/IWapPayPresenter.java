/*
 * Pairs the presenter, which starts a payment and a status check for an order, with the view it
 * drives. The view supplies the status, loading and error updates the presenter calls, plus set-up
 * methods that fill in the order's pay type, price and number.
 */
package com.velvovel.android.cactus.activity.pay.wap.presenter.inter;

import com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result.Data;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

/**
 * @Description WAP支付接口管理
 */
public interface IWapPayPresenter {

    interface Presenter extends BasePresenter {
        void payRemote(String params, String payType);
        void queryRemotePay(String params);
    }

    interface View extends BaseView<Presenter> {
        void setPayTypeView(int payType);
        void setOrderPriceView(String price);
        void setOrderIdView(String orderId);
        void paySuccess(Data data);
        /**
         * Fully qualified because the pay_result Data is already imported under the same simple
         * name.
         */
        void querySuccess(com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check.Data data);
        void payFail();
        void queryFail();
        void showLoading();
        void hideLoading();
        void showPayQueryDialog(String orderNo);
    }
}
