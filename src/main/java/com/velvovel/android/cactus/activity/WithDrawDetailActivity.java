/*
 * Shows the details of one withdrawal. onCreate wires the back action and title, then initData
 * reads the withdrawId extra and passes it to getWithDrawDetail. That method sends a signed
 * request and, on a success code, fills the bound text views from the parsed reply. A failed
 * request or any other code only shows a toast and leaves the views as laid out.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.withdrawdetail.WithDrawDetail;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.SimpleToolbar;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WithDrawDetailActivity extends BaseActivity {

    /**
     * Each of these fields is filled by id in WithDrawDetailActivity_ViewBinding and set back to
     * null by its unbind, so the views are usable only between those two calls.
     */
    @BindView(R.id.simple_toolbar)
    SimpleToolbar simpleToolbar;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.with_draw_amt_text)
    TextView withDrawAmtText;
    @BindView(R.id.with_draw_fee_text)
    TextView withDrawFeeText;
    @BindView(R.id.with_draw_status_text)
    TextView withDrawStatusText;
    @BindView(R.id.with_draw_account_name_text)
    TextView withDrawAccountNameText;
    @BindView(R.id.with_draw_account_no_text)
    TextView withDrawAccountNoText;
    @BindView(R.id.with_draw_time_text)
    TextView withDrawTimeText;
    @BindView(R.id.with_draw_id_text)
    TextView withDrawIdText;
    @BindView(R.id.tax_fee_text)
    TextView taxFeeText;

    @Override
    protected int initLayout() {
        return R.layout.activity_with_draw_detail;
    }



    @Override
    protected void initData() {
        // The extra key is the one WithDrawListActivity sets when an order is tapped;
        // getStringExtra returns null when the extra is absent.
        Intent data = getIntent();
        if (data != null) {
            String withdrawId = data.getStringExtra("withdrawId");
            getWithDrawDetail(withdrawId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come first, because the lines below dereference bound view fields, which have
        // to be set by then.
        super.onCreate(savedInstanceState);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("提现详情");
        txtRightTitle.setVisibility(View.GONE);
        initData();
    }


    /**
     * withdrawId is final so the callback can show it; the id displayed is the requested one, not
     * a value from the reply.
     */
    private void getWithDrawDetail(final String withdrawId) {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("withdraw_id", withdrawId);
        parmas.put("token", BaseApplication.getUserToken());
        // The signature covers withdraw_id and token only and is added afterwards, so it is never
        // part of its own input.
        String sign = SignUtil.make_sign(parmas, Constants.APP_SECRET);
        parmas.put("sign", sign);
        HttpInfo info = HttpInfo.Builder().setUrl("https://server.example/withdraw/detail")
                .setRequestType(2)
                .addParams(parmas)
                .build();
        // The call returns at once, and every view update happens later in the callback.
        doHttpAsync(info, new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String msg = info.getRetDetail();
                ToastUtil.show(getApplicationContext(), msg);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // The anonymous TypeToken keeps the generic BaseData<WithDrawDetail> type at
                // runtime, so getRetDetail can parse the nested detail object.
                Type type = new TypeToken<BaseData<WithDrawDetail>>() {
                }.getType();
                BaseData<WithDrawDetail> response = info.getRetDetail(type);
                // Only code "0000" counts as success, and any other code shows respmsg instead;
                // the detail fields sit two levels down, in response.data.data.
                if (response.respcd.equals("0000")) {
                    String accountName = response.data.data.accountName;
                    String cardNo = response.data.data.cardNo;
                    String createTime = response.data.data.createTime;
                    String withdrawAmt = response.data.data.withdrawAmt;
                    String withdrawBasicFee = response.data.data.withdrawBasicFee;
                    String withdrawTaxPointFee = response.data.data.withdrawTaxPointFee;


                    String withdrawStatusDesc = response.data.data.withdrawStatusDesc;
                    // Only the amount is reformatted: %.2f on a BigDecimal rounds half-up to two
                    // places, so "12.5" shows as "12.50" and "3.455" as "3.46"; the fees appear as
                    // sent.
                    String amount = String.format("%.2f", new BigDecimal(withdrawAmt));

                    withDrawAmtText.setText(amount);
                    withDrawFeeText.setText(withdrawBasicFee);
                    taxFeeText.setText(withdrawTaxPointFee);
                    withDrawAccountNameText.setText(accountName);
                    withDrawAccountNoText.setText(cardNo);
                    withDrawStatusText.setText(withdrawStatusDesc);
                    withDrawIdText.setText(withdrawId);
                    withDrawTimeText.setText(createTime);

                } else {
                    ToastUtil.show(getApplicationContext(), response.respmsg);
                }


            }
        });


    }


}
