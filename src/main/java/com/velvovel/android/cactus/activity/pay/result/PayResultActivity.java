/*
 * Shows the result of a payment. After the launch extras are injected and the views are bound, it
 * hides the right title and sets the main title and a fixed status text. It also shows the amount
 * scaled down by 100 and the order id. Tapping the left title or the finish button sends the
 * finish broadcast and closes the screen.
 */
package com.velvovel.android.cactus.activity.pay.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Route(path = "/cactus/aty/pay_result")
public class PayResultActivity extends PayFinishSelfBaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;          //左侧标题
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;           //中间标题
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;         //右侧标题
    @BindView(R.id.order_status_img)
    ImageView orderStatusImg;
    @BindView(R.id.order_status_desc)
    TextView orderStatusDesc;
    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.order_id_text)
    TextView orderIdText;
    @BindView(R.id.finish_btn)
    Button finishBtn;

    public String orderStatus = "";

    @Autowired(name = "payAmt")
    public String mPayAmt;
    @Autowired(name = "orderStatus")
    public String mOrderStatus;
    @Autowired(name = "orderId")
    public String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in the window.
        // Inject must run before mPayAmt and mOrderId are read below.
        setContentView(R.layout.view_pay_result);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        txtRightTitle.setVisibility(View.GONE);
        txtMainTitle.setText("支付结果");
        orderStatusDesc.setText("等待扣款");
        // mPayAmt must be a numeric string. It is divided by 100 and rounded half up to two
        // decimals, so "1999" shows 19.99 and "5" shows 0.05.
        BigDecimal amtDecimal = new BigDecimal(mPayAmt).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        priceText.setText(String.valueOf(amtDecimal));
        orderIdText.setText(mOrderId);
    }

    @OnClick({R.id.txt_left_title, R.id.finish_btn})
    @SuppressLint("InvalidR2Usage")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
            case R.id.txt_left_title:
                // Both ids take this branch. Receivers registered for the "receiver_action_finish"
                // action are notified before this activity finishes.
                sendBroadcast(new Intent("receiver_action_finish"));
                finish();
                break;
            default:
                break;
        }
    }
}
