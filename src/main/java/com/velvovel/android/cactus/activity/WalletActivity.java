/*
 * Shows the user's wallet: a total balance that can be masked, the day and month income and
 * payment figures, and buttons that open the cash-draw, income-list and payment-list screens.
 * onCreate sets up the title bar and the mask toggle, and reads the user passed in by the caller
 * through initData. onResume then starts three asynchronous requests whose callbacks fill the
 * animated number views. The mask state lives in the WALLET_VISIBLE preference, so it survives
 * restarts. The balance callback stores its sum in totalAmt, which the toggle reads back when it
 * unmasks.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.amount.Amount;
import com.velvovel.android.cactus.model.property.Property;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.trojx.dancingnumber.DancingNumberView;

/**
 * @Description: 钱包
 */
public class WalletActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.income_btn)
    MaterialButton incomeBtn;
    @BindView(R.id.amt_text)
    DancingNumberView amtText;
    @BindView(R.id.cash_draw_btn)
    MaterialButton cashDrawBtn;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;

    @BindView(R.id.today_income_text)
    DancingNumberView todayIncomeText;

    @BindView(R.id.today_payment_text)
    DancingNumberView todayPaymentText;

    @BindView(R.id.month_income_text)
    DancingNumberView monthIncomeText;

    @BindView(R.id.month_payment_text)
    DancingNumberView monthPaymentText;
    /**
     * Comes from the "user_info" extra in initData and is forwarded unchanged to the cash-draw
     * screen.
     */
    private UserInfo mUserInfo;
    /**
     * Sum of the available and risk amounts from the last successful balance reply; the mask
     * toggle shows this value when it unmasks.
     */
    private BigDecimal totalAmt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("我的钱包");
        txtRightTitle.setVisibility(View.GONE);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The selected state of the eye button means "hidden". A missing preference counts as
        // visible, so a first launch shows the balance.
        if (PreferenceUtils.getPrefBoolean(getApplicationContext(), "WALLET_VISIBLE", true)) {
            visibleBtn.setSelected(false);
        } else {
            visibleBtn.setSelected(true);
        }

        visibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the masked and shown states and saves the new state, so the
                // balance callback and later launches follow the same choice.
                if (!visibleBtn.isSelected()) {
                    visibleBtn.setSelected(true);
                    amtText.setText("****");
                    PreferenceUtils.setPrefBoolean(getApplicationContext(), "WALLET_VISIBLE", false);
                } else {
                    amtText.setText(String.valueOf(totalAmt));
                    visibleBtn.setSelected(false);
                    PreferenceUtils.setPrefBoolean(getApplicationContext(), "WALLET_VISIBLE", true);
                }

            }
        });

        // Called directly here, so the user extra is read before any click can forward it.
        initData();
    }

    @OnClick({R.id.cash_draw_btn, R.id.income_btn, R.id.payment_btn})
    public void onViewClick(View view) {
        // The payment button has no field; it is wired only through the click binding.
        switch (view.getId()) {
            case R.id.cash_draw_btn:
                Intent intent = new Intent(WalletActivity.this, CashDrawActivity.class);
                // Passed under the same "user_info" key this screen was started with.
                intent.putExtra("user_info", mUserInfo);
                startActivity(intent);
                break;
            case R.id.income_btn:
                startActivity(new Intent(WalletActivity.this, IncomeListActivity.class));
                break;
            case R.id.payment_btn:
                startActivity(new Intent(WalletActivity.this, PaymentListActivity.class));
                break;
        }
    }

    @Override
    protected int initLayout() {
        // The layout resource BaseActivity asks for through this override.
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("user_info");

    }

    @Override
    protected void onResume() {
        super.onResume();
        getMonthAmount();
        getTodayAmount();
        getUserAmount();
    }


    private void getUserAmount() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        // The sign is computed from the map while it holds only the token, and is added after
        // that, so it never signs itself. The same two steps come first in each request method
        // here.
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

        HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/agency/account/info")
                .setRequestType(2).addParams(params).build();
        doHttpAsync(info, new Callback() {
            @Override

            public void onFailure(HttpInfo info) throws IOException {
                // Shows the transport error text as a toast; the views keep their old values.
                String detail = info.getRetDetail();
                ToastUtil.show(getApplicationContext(), detail);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {

                BaseData<Amount> baseData = info.getRetDetail(new TypeToken<BaseData<Amount>>() {
                }.getType());
                // "0000" is the only response code treated as success; for any other code the
                // server's message is toasted and the views are not updated.
                if (baseData.respcd.equals("0000")) {

                    // The available amount goes through String.valueOf before the BigDecimal
                    // constructor, while the risk amount is passed directly. BigDecimal addition
                    // keeps the larger scale, so 100.5 plus "20.00" gives 120.50.
                    BigDecimal availableAmt = new BigDecimal(String.valueOf(baseData.data.data.availableAmt));
                    BigDecimal riskAmt = new BigDecimal(baseData.data.data.riskAmt);
                    totalAmt = availableAmt.add(riskAmt);
                    // Checks the saved preference, not the button state. While masked, the "****"
                    // text stays in place and the fresh total waits in totalAmt for the toggle.
                    if (PreferenceUtils.getPrefBoolean(getApplicationContext(), "WALLET_VISIBLE", true)) {
                        amtText.setText(String.valueOf(totalAmt));
                        // Each number view runs an 800 ms count-up animation to the value just
                        // set.
                        amtText.setDuration(800);
                        amtText.dance();
                    } else {
                        amtText.setText("****");
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }
        });
    }

    private void getTodayAmount() {

        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        // Built per call with this activity as the owner, unlike the balance request, which goes
        // through doHttpAsync.
        OkHttpUtil.Builder().build(WalletActivity.this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/statistics/property/day").addParams(params).build(), new Callback() {
            @Override

            public void onFailure(HttpInfo info) throws IOException {
                String detail = info.getRetDetail();
                ToastUtil.show(getApplicationContext(), detail);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {

                BaseData<Property> baseData = info.getRetDetail(new TypeToken<BaseData<Property>>() {
                }.getType());
                if (baseData.respcd.equals("0000")) {

                    // Income gets a leading plus sign, so "12.00" shows as "+12.00"; payment is
                    // shown exactly as returned.
                    todayIncomeText.setText(String.format("+%s", baseData.data.data.income));
                    todayIncomeText.setDuration(800);
                    todayIncomeText.dance();

                    todayPaymentText.setText(baseData.data.data.payment);
                    todayPaymentText.setDuration(800);
                    todayPaymentText.dance();
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }
        });
    }

    private void getMonthAmount() {

        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

        // Same flow as the day request, but against the month endpoint and into the two month
        // views.
        OkHttpUtil.Builder().build(WalletActivity.this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/statistics/property/month").addParams(params).build(), new Callback() {
            @Override

            public void onFailure(HttpInfo info) throws IOException {
                String detail = info.getRetDetail();
                ToastUtil.show(getApplicationContext(), detail);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {

                BaseData<Property> baseData = info.getRetDetail(new TypeToken<BaseData<Property>>() {
                }.getType());
                if (baseData.respcd.equals("0000")) {

                    monthIncomeText.setText(String.format("+%s", baseData.data.data.income));
                    monthIncomeText.setDuration(800);
                    monthIncomeText.dance();

                    monthPaymentText.setText(baseData.data.data.payment);
                    monthPaymentText.setDuration(800);
                    monthPaymentText.dance();
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }
        });
    }


}
