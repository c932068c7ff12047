/*
 * Fast-pay screen reached through its route path. It reads the order id and amount from the launch
 * extras and passes them to a FastPayView, which becomes the whole content view. The screen closes
 * with a result when the base class's finish broadcast arrives.
 */
package com.velvovel.android.cactus.activity.pay.fastpay;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.pay.fastpay.view.FastPayView;

@Route(path = "/cactus/aty/fast_pay")
public class FastPayActivity extends PayFinishSelfBaseActivity {

    @Autowired(name = "orderId")
    public String mOrderId;

    @Autowired(name = "payAmt")
    public String mPayAmt;


    private FastPayView fastPayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData; otherwise the view receives null for the order id
        // and amount.
        ARouter.getInstance().inject(this);
        fastPayView = new FastPayView(this);
        fastPayView.initData(mOrderId, mPayAmt);
        setContentView(fastPayView);
    }


    //返回键
    @Override
    public void onBackPressed() {
        // Back presses escalate. An open time picker is dismissed first; otherwise the cancel
        // dialog is shown. Only while that dialog is already showing does the default back
        // handling run.
        if (fastPayView.getTimePickerView().isShowing()){
            fastPayView.getTimePickerView().dismiss();
        } else if (!fastPayView.getCancelAlertDialog().isShowing()) {
            fastPayView.getCancelAlertDialog().show();
        } else {
            super.onBackPressed();
        }
    }

}
