/*
 * Shows the details of one shop order passed in the launching intent: number, goods line, price
 * and count, payment state, delivery details and up to three timestamps. initData reads the order
 * and decides which sections appear. The delivery type picks the address block or the self-pickup
 * block, the payment state decides the shipping status, and the courier block needs both courier
 * fields. Each time row appears only when its time is non-empty. onCreate sets up the title bar
 * before calling initData.
 */
package com.velvovel.android.cactus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.model.mall.Info;

public class ShoppingDetailActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.ship_status_text)
    TextView shipStatusText;
    @BindView(R.id.product_img_view)
    ImageView productImageView;
    @BindView(R.id.product_name_text)
    TextView productNameText;
    @BindView(R.id.product_price_text)
    TextView productPriceText;
    @BindView(R.id.product_num_text)
    TextView productNumText;
    @BindView(R.id.product_num_text2)
    TextView productNumText2;
    @BindView(R.id.order_amt_text)
    TextView orderAmtText;
    @BindView(R.id.pay_status_desc_text)
    TextView payStatusDescText;
    @BindView(R.id.total_amt_text)
    TextView totalAmtText;
    @BindView(R.id.order_name_text)
    TextView orderNameText;
    @BindView(R.id.order_mobile_text)
    TextView orderMobileText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.ship_status_linear)
    LinearLayout shipStatusLinear;
    @BindView(R.id.create_time_linear)
    LinearLayout createTimeLinear;
    @BindView(R.id.pay_time_linear)
    LinearLayout payTimeLinear;
    @BindView(R.id.shipped_time_linear)
    LinearLayout shippedTimeLinear;
    @BindView(R.id.order_create_time_text)
    TextView orderCreateTimeText;
    @BindView(R.id.order_pay_time_text)
    TextView orderPayTimeText;
    @BindView(R.id.order_shipped_time_text)
    TextView orderShippedTimeText;
    @BindView(R.id.courier_company_text)
    TextView courierCompanyText;
    @BindView(R.id.courier_no_text)
    TextView courierNoText;
    @BindView(R.id.address_linear)
    LinearLayout addressLinear;
    @BindView(R.id.self_deliver_linear)
    LinearLayout selfDeliverLinear;

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_detail;
    }

    @Override
    protected void initData() {
        // Parcelable order read under "order_info"; every string field tested with isEmpty or
        // equals below must be non-null.
        Info orderInfo = getIntent().getParcelableExtra("order_info");
        orderNumberText.setText(String.format("订单号: %s", orderInfo.orderNo));
        shipStatusText.setText(orderInfo.sendStatusDesc);
        productNameText.setText(orderInfo.goodsName);
        // goodsNum is a string used as is, e.g. "3" gives "x3" here and "总计3件商品" two lines below.
        productNumText.setText(String.format("x%s", orderInfo.goodsNum));
        productPriceText.setText(orderInfo.goodsPrice);
        productNumText2.setText(String.format("总计%s件商品", orderInfo.goodsNum));
        // The amount line reuses goodsPrice, e.g. "12.50" gives "12.50元", while the total line
        // shows orderAmt instead.
        orderAmtText.setText(String.format("%s元", orderInfo.goodsPrice));
        payStatusDescText.setText(orderInfo.payStatusDesc);
        totalAmtText.setText(orderInfo.orderAmt);

        // An empty picture address skips loading and keeps the layout's image; otherwise the
        // default goods picture shows while loading and on error.
        if (!orderInfo.goodsPicUrl.isEmpty()) {
            Picasso.with(this).
                    load(orderInfo.goodsPicUrl).
                    placeholder(R.mipmap.default_good_bg).
                    error(R.mipmap.default_good_bg).
                    into(productImageView);
        }

        // An empty delivery type is treated like home delivery
        String deliverType = orderInfo.deliverType;
        // "1" shows the address block with receiver name, phone and address, and "2" shows the
        // self-delivery block; any other value touches neither, so both keep their layout
        // visibility.
        if (deliverType.isEmpty() || deliverType.equals("1")) {
            addressLinear.setVisibility(View.VISIBLE);
            selfDeliverLinear.setVisibility(View.GONE);
            orderNameText.setText(orderInfo.receiveAccountName);
            orderMobileText.setText(orderInfo.receiveAccountMobile);
            // Formatting with "%s" turns the address into its string form, so a null address
            // prints as "null".
            addressText.setText(String.format("%s", orderInfo.receiveAddress));
        } else if (deliverType.equals("2")) {
            addressLinear.setVisibility(View.GONE);
            selfDeliverLinear.setVisibility(View.VISIBLE);
        }

        String payStatus = orderInfo.payStatus;
        // Only payStatus "2" shows the shipping status text; any other value, including an empty
        // one, hides it.
        if (payStatus.equals("2")) {
            shipStatusText.setVisibility(View.VISIBLE);
        } else {
            shipStatusText.setVisibility(View.GONE);
        }

        String receiveExpressDesc = orderInfo.receiveExpressDesc;
        String receiveExpressNo = orderInfo.receiveExpressNo;
        // The courier block needs both the company and the number; if either is empty the whole
        // block is hidden.
        if (!receiveExpressDesc.isEmpty() && !receiveExpressNo.isEmpty()) {
            shipStatusLinear.setVisibility(View.VISIBLE);
            courierCompanyText.setText(receiveExpressDesc);
            courierNoText.setText(receiveExpressNo);
        } else {
            shipStatusLinear.setVisibility(View.GONE);
        }

        String createTime = orderInfo.createTime;
        // Each time row is only ever made visible here, never hidden, so an empty time leaves its
        // row as the layout sets it.
        if (!createTime.isEmpty()) {
            createTimeLinear.setVisibility(View.VISIBLE);
            orderCreateTimeText.setText(createTime);
        }
        String payTime = orderInfo.payTime;
        if (!payTime.isEmpty()) {
            payTimeLinear.setVisibility(View.VISIBLE);
            orderPayTimeText.setText(payTime);
        }
        String sendTime = orderInfo.sendTime;
        if (!sendTime.isEmpty()) {
            shippedTimeLinear.setVisibility(View.VISIBLE);
            orderShippedTimeText.setText(sendTime);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("订单详情");
        txtRightTitle.setVisibility(View.GONE);
        // initData runs after the title bar is set and relies on the views already being bound.
        initData();
    }
}
