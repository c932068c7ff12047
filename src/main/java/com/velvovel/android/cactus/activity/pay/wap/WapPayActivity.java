/*
 * Runs a payment screen. Once ARouter has injected the order id, amount and pay type, it builds a
 * WapPayView, passes it those values, installs it as the content view and calls startPay.
 * Destroying the activity sends the finish broadcast.
 */
package com.velvovel.android.cactus.activity.pay.wap;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.pay.wap.view.WapPayView;

@Route(path = "/cactus/aty/wap_pay")
public class WapPayActivity extends PayFinishSelfBaseActivity {

    @Autowired(name = "orderId")
    public String mOrderId;
    @Autowired(name = "payAmt")
    public String mPayAmt;
    @Autowired(name = "payType")
    public int mPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the three fields are read below.
        ARouter.getInstance().inject(this);
        WapPayView wapPayView = new WapPayView(this);
        wapPayView.setPayTypeView(mPayType);
        wapPayView.setOrderIdView(mOrderId);
        wapPayView.setOrderPriceView(mPayAmt);
        setContentView(wapPayView);
        wapPayView.startPay();
    }

    @Override
    protected void onDestroy() {
        // Receivers registered for "receiver_action_finish" are notified whenever this screen is
        // destroyed.
        sendBroadcast(new Intent("receiver_action_finish"));
        finish();
        super.onDestroy();
    }
}
