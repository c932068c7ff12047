/*
 * Screen that shows one order's payment details. onCreate fills the routed fields from the Intent,
 * hands them to an OrderStatusView that becomes the whole content view, and sends the back key
 * through that view's exit dialog.
 */
package com.velvovel.android.cactus.activity.store.order_status;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.store.order_status.view.OrderStatusView;

@Route(path = "/cactus/aty/order_status")
public class OrderStatusActivity extends PayFinishSelfBaseActivity {


    private OrderStatusView mOrderStatusView;

    @Autowired(name = "orderId")
    public String mOrderId = "";
    @Autowired(name = "goodNum")
    public String mGoodNum = "";
    @Autowired(name = "orderTime")
    public String mOrderTime = "";
    @Autowired(name = "orderStatus")
    public String mOrderStatus = "";
    @Autowired(name = "payAmt")
    public String mPayAmt;
    @Autowired(name = "payType")
    public int mPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is built, otherwise initData would receive the field defaults
        // instead of the Intent values.
        ARouter.getInstance().inject(this);
        mOrderStatusView = new OrderStatusView(this);
        mOrderStatusView.initData(mOrderId, mGoodNum, mOrderTime, mOrderStatus, mPayAmt, mPayType);
        setContentView(mOrderStatusView);
    }

    @Override
    public void onBackPressed() {
        // The first back press only opens the exit dialog; a press while it is already showing
        // falls through to the default back handling.
        if (!mOrderStatusView.getCancelDialog().isShowing()) {
            mOrderStatusView.getCancelDialog().show();

        } else {
            super.onBackPressed();
        }

    }
}
