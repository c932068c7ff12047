/*
 * Shows the result of a payment using three string extras from the launching intent: the amount in
 * minor units, a status code and an order id. onCreate sets up the title bar, where both side
 * buttons send a finish-activity broadcast through BroadcastUtils and then close this screen. It
 * then calls initData to fill in the price, order id and status text.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.OrderBaseAcitity;
import com.velvovel.android.cactus.util.BroadcastUtils;

import java.math.BigDecimal;

public class PayResultActivity extends OrderBaseAcitity {


    @BindView((R.id.txt_left_title))
    TextView txtLeftTitle;
    @BindView((R.id.txt_main_title))
    TextView txtMainTitle;
    @BindView((R.id.txt_right_title))
    TextView txtRightTitle;
    @BindView(R.id.order_status_img)
    ImageView orderStatusImg;
    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.order_id_text)
    TextView orderIdText;
    @BindView(R.id.order_status_desc)
    TextView orderStatusText;

    /**
     * These empty defaults stay in place only when there is no intent; otherwise initData
     * overwrites them with the extras.
     */
    private String orderPrice = "";
    private String orderStatus = "";
    private String orderId = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws nothing
        // for a drawable that has no bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.baseline_check_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast is sent before finish so that the finish signal goes out while
                // this activity is still alive.
                BroadcastUtils.sendFinishActivityBroadcast(getApplicationContext());
                finish();
            }
        });

        txtMainTitle.setText("支付结果");

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadcastUtils.sendFinishActivityBroadcast(getApplicationContext());
                finish();
            }
        });

        initData();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderPrice = intent.getStringExtra("orderPrice");
            orderStatus = intent.getStringExtra("orderStatus");
            // Status "2" replaces the layout's description with a message that the payment order
            // was submitted and is awaiting debit confirmation. Any other status leaves the
            // layout's text as it is.
            if(orderStatus.equals("2")) {
                orderStatusText.setText("支付订单已提交，请等待确认扣款");
            }

            orderId = intent.getStringExtra("orderId");

            // The amount arrives in hundredths and is shown with two decimals, rounded half up.
            // For example, "12345" becomes 123.45 and "5" becomes 0.05.
            BigDecimal price = new BigDecimal(orderPrice).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            priceText.setText(String.valueOf(price));

            orderIdText.setText(orderId);
        }
    }
}
