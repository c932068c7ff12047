/*
 * Lets the user withdraw their available balance to a bank card, and first walks them through
 * setting a withdrawal password when the user info passed in has payPasswdSet equal to "0". On
 * every resume it loads the balance and fee rates, then the card list, from the server; the fee
 * rates feed a live fee estimate under the amount field. Confirming with the title-bar check opens
 * a password popup, and its onInputPwd callback converts the amount to cents and posts the
 * withdrawal. Setting a password runs through a fixed chain of popup callbacks: password entry,
 * SMS request, then SMS entry, with the password and code mark kept in fields between steps. Every
 * request is signed over its parameters before the signature itself is added.
 */
package com.velvovel.android.cactus.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.model.amount.Amount;
import com.velvovel.android.cactus.model.bankCard.BankCard;
import com.velvovel.android.cactus.model.bankCard.Info;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.CashierInputFilter;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.InputPwdPopupWindow;
import com.velvovel.android.cactus.view.SendSmsPopupWindow;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for both popups, so the popups drive the flow by calling back into
 * onInputPwd, setPWd, sendSMS, onInputSMS and the two finish callbacks.
 */
public class CashDrawActivity extends BaseActivity implements InputPwdPopupWindow.OnInputPwdListener, SendSmsPopupWindow.OnInputSMSListener {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.amt_total_text)
    TextView amtTotalText;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.with_draw_fee_text)
    TextView withDrawFeeText;
    @BindView(R.id.account_num_text)
    TextView accountNumText;
    @BindView(R.id.bank_name_text)
    TextView bankNameText;
    @BindView(R.id.cash_draw_amt_text)
    EditText cashDrawAmtText;

    /**
     * Stays null until a popup is first needed; onWindowFocusChanged checks for null, so creating
     * any password popup also stops the set-password prompt from opening again.
     */
    private InputPwdPopupWindow mInputPwdPopupWindow;

    @BindView(R.id.container)
    LinearLayoutCompat cashDrawLinear;
    @BindView(R.id.fee_linear)
    LinearLayoutCompat feeLinear;
    @BindView(R.id.go_to_bind_card)
    LinearLayout bindLinear;


    @BindView(R.id.cash_draw_all_btn)
    MaterialButton cashDrawAllBtn;
    private UserInfo mUserInfo;
    /**
     * Password typed in the set-password popup, held until the SMS code is entered and setUserPwd
     * sends both.
     */
    private String mSetPwd;
    /**
     * Token returned by the SMS request and sent by setUserPwd as code_mark; it stays null until
     * that request has succeeded.
     */
    private String mCodeMark;
    /**
     * The SMS code the user typed, stored by onInputSMS just before setUserPwd is called.
     */
    private String mCodeDesc;
    private SendSmsPopupWindow mSendSmsPopupWindow;
    /**
     * True while the user is in the set-password flow. It makes the confirm button open the popup
     * in mode 1, and it makes back presses leave the screen instead of closing a popup. Only a
     * successful setUserPwd clears it.
     */
    private boolean isSetPwd = false;
    /**
     * Card used for the withdrawal; set from the default card, from a card picked in the list, or
     * to an empty string when no card is bound.
     */
    private String cardId;
    /**
     * Flat fee per withdrawal as returned by the server, divided by 100 wherever it is shown or
     * added; it stays null until the account info response arrives.
     */
    private BigDecimal withdrawFeeB;
    /**
     * Rate applied to the amount, kept as a fraction and multiplied by 100 for the percent in the
     * notice.
     */
    private BigDecimal taxPintB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, uses the bounds already on the drawable, and a drawable with empty bounds draws
        // nothing.
        Drawable right = getResources().getDrawable(R.drawable.baseline_check_white_24);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, right, null);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("提现");
        cashDrawAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the balance label into the amount field unless it is zero; getUserAmount
                // writes that label as a number with two decimals.
                BigDecimal b = new BigDecimal(amtTotalText.getText().toString());
                if (b.compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                cashDrawAmtText.setText(amtTotalText.getText().toString());
            }
        });
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check works only while the withdrawal form is visible, that is when a card
                // is known; while the bind prompt shows, the tap does nothing.
                if (cashDrawLinear.getVisibility() == View.VISIBLE) {
                    String mCashDrawAmt = cashDrawAmtText.getText().toString();
                    if (mCashDrawAmt.isEmpty()) {
                        ToastUtil.show(getApplicationContext(), "提现金额不能为空");
                        return;
                    }
                    String bankName = bankNameText.getText().toString();
                    if (bankName.isEmpty()) {
                        ToastUtil.show(getApplicationContext(), "银行卡信息为空，请先实名认证。");
                        return;
                    }
                    // The minimum is 10 in the amount's own unit and is checked before the amount
                    // becomes cents, so 9.99 is rejected and 10.00 passes.
                    BigDecimal b = new BigDecimal(mCashDrawAmt);
                    if (b.compareTo(new BigDecimal(10)) < 0) {
                        ToastUtil.show(getApplicationContext(), "提现金额不能小于10元");
                        return;
                    }
                    try {
                        // While the set-password flow is pending, the user is told to set a
                        // password first and the popup opens in mode 1, the mode used by the
                        // set-password prompt. Otherwise mode 0 is used, and onInputPwd then posts
                        // the withdrawal.
                        if (isSetPwd) {
                            if (!cashDrawAmtText.getText().toString().isEmpty()) {
                                ToastUtil.show(getApplicationContext(), "请先设置提现密码");
                                mInputPwdPopupWindow = new InputPwdPopupWindow(CashDrawActivity.this);
                                mInputPwdPopupWindow.setOnInputPwdListener(CashDrawActivity.this);
                                mInputPwdPopupWindow.showPopupWindow(CashDrawActivity.this, 1);
                            } else {
                                ToastUtil.show(getApplicationContext(), "请输入提现金额");
                            }
                        } else {
                            mInputPwdPopupWindow = new InputPwdPopupWindow(CashDrawActivity.this);
                            mInputPwdPopupWindow.setOnInputPwdListener(CashDrawActivity.this);
                            mInputPwdPopupWindow.showPopupWindow(CashDrawActivity.this, 0);
                        }
                    } catch (Exception e) {
                        ToastUtil.show(getApplicationContext(), "请输入合法的金额");
                    }
                }

            }
        });
        // Filters run as text is inserted, before afterTextChanged parses the field.
        InputFilter[] filters = {new CashierInputFilter()};
        cashDrawAmtText.setFilters(filters);
        cashDrawAmtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the fee row as soon as any edit starts; afterTextChanged still decides
                // whether the fee text inside it is visible.
                feeLinear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Parses the whole field on each edit; an empty or partial entry such as "."
                    // throws and lands in the catch, which hides the estimate.
                    String mCashDrawAmt = s.toString().trim();
                    BigDecimal b = new BigDecimal(mCashDrawAmt);
                    if (b.compareTo(new BigDecimal(10)) < 0) {
                        withDrawFeeText.setVisibility(View.GONE);
                        return;
                    }
                    // Estimate = amount × rate + flat fee / 100, rounded half-up to two places.
                    // For 100 with a rate of 0.006 and a flat fee of 200 this is 0.6 + 2 = 2.60,
                    // shown as 2.6 because doubleValue drops the trailing zero. While the rates
                    // are still null, the multiply throws and the catch hides the estimate.
                    Double fee = b.multiply(taxPintB).add(withdrawFeeB.divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    withDrawFeeText.setText(String.format("预计提现手续费：%s", String.valueOf(fee)));
                    withDrawFeeText.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // Covers both parse failures and rates that have not loaded, so the estimate
                    // disappears instead of keeping an old value.
                    withDrawFeeText.setVisibility(View.GONE);
                    withDrawFeeText.setText("预计提现手续费:");
                }
            }
        });
        accountNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card list in choose mode; 10000 equals CHOOSE_BANK_REQUEST, so the
                // picked card comes back through onActivityResult.
                Intent intent = new Intent(CashDrawActivity.this, BankCardListActivity.class);
                intent.putExtra("choose_bank", true);
                startActivityForResult(intent, 10000);
            }
        });
        initData();
    }

    @Override
    protected int initLayout() {
        return R.layout.cashdraw_activity;
    }

    @Override
    protected void initData() {
        // Reads the user info passed by the caller; onWindowFocusChanged and the SMS popup text
        // both read fields from it.
        Intent intent = getIntent();
        if (intent != null) {
            mUserInfo = (UserInfo) intent.getSerializableExtra("user_info");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, but once the first popup exists mInputPwdPopupWindow is no
        // longer null, so this prompt opens at most once per activity instance. A payPasswdSet of
        // "0" is treated as having no withdrawal password.
        if (mInputPwdPopupWindow == null && mUserInfo.data.payPasswdSet.equals("0")) {
            ToastUtil.show(getApplicationContext(), "为了您的资金安全，请先设置提现密码");
            isSetPwd = true;
            mInputPwdPopupWindow = new InputPwdPopupWindow(CashDrawActivity.this);
            mInputPwdPopupWindow.setOnInputPwdListener(CashDrawActivity.this);
            mInputPwdPopupWindow.showPopupWindow(CashDrawActivity.this, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again on every resume, so balance and card data refresh after
        // returning from the card list or any other screen.
        getUserAmount();
        getBankCardList();
    }

    private void getUserAmount() {
        Map<String, String> params = new HashMap<>();
        // Only the token is signed; sign is added after make_sign, so it is not part of its own
        // input.
        params.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.example/agency/account/info")
                        .setRequestType(2)
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) {
                        String responseDetail = info.getRetDetail();
                        ToastUtil.show(getApplicationContext(), responseDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<Amount> data = info.getRetDetail(new TypeToken<BaseData<Amount>>() {
                        }.getType());
                        String respcd = data.respcd;
                        if (respcd.equals("0000")) {
                            // The balance is formatted to two decimals here, and the withdraw-all
                            // button later copies that text into the amount field.
                            BigDecimal b = new BigDecimal(data.data.data.availableAmt);
                            amtTotalText.setText(String.format("%.2f", b));
                            withdrawFeeB = new BigDecimal(data.data.data.withDrawFee);
                            taxPintB = new BigDecimal(data.data.data.taxPoint);
                            // The notice shows the flat fee divided by 100 and the rate times 100
                            // as a percent; a fee of 200 and a rate of 0.006 give 2 and 0.600%.
                            // Dividing by 100 always gives an exact result, so divide without a
                            // rounding mode does not throw here.
                            noticeText.setText(String.format("提现费用: 单笔手续费:%s元, 加收税额:%s", withdrawFeeB.divide(new BigDecimal(100)), taxPintB.multiply(new BigDecimal(100)) + "%"));
                        } else {
                            String respmsg = data.respmsg;
                            ToastUtil.show(getApplicationContext(), respmsg);
                        }
                    }
                }

        );

    }

    /**
     * Posts the withdrawal with the amount in cents, the password and the card id. On success it
     * closes the popup and keyboard, then replaces this screen with the detail screen for the
     * returned withdrawal id.
     */
    private void cashDraw(String amt, String pay_pwd, String cardId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("amt", amt);
        params.put("pay_pwd", pay_pwd);
        params.put("cardId", cardId);
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.example/withdraw/start")
                        .setRequestType(1)
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String responseDetail = info.getRetDetail();
                        ToastUtil.show(getApplicationContext(), responseDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        BaseData<Data> data = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        String respcd = data.respcd;
                        if (respcd.equals("0000")) {
                            if (mInputPwdPopupWindow != null) {
                                closeInput(mInputPwdPopupWindow.getPayPsdInputView());
                                mInputPwdPopupWindow.dismissPopupWindow();
                            }
                            ToastUtil.show(getApplicationContext(), "发起提现成功，请等待处理结果");
                            // The nested data field carries the new withdrawal id, which is passed
                            // under the key withdrawId.
                            String id = data.data.data;
                            Intent intent = new Intent(CashDrawActivity.this, WithDrawDetailActivity.class);
                            intent.putExtra("withdrawId", id);
                            startActivity(intent);
                            // Finishing here removes the form from the back stack, so back from
                            // the detail screen skips it.
                            finish();
                        } else {
                            String respmsg = data.respmsg;
                            ToastUtil.show(getApplicationContext(), respmsg);
                            // A rejected withdrawal also closes the popup, so the user must
                            // confirm again to retry.
                            if (mInputPwdPopupWindow != null) {
                                closeInput(mInputPwdPopupWindow.getPayPsdInputView());
                                mInputPwdPopupWindow.dismissPopupWindow();
                            }
                        }
                    }
                }
        );
    }
    @Override
    public void onInputPwd(String payPwd) {
        // The amount text becomes whole cents: 12.34 × 100 = 1234.00, and toBigInteger drops the
        // fraction to give "1234". Any digit past the second decimal is truncated, not rounded, so
        // 12.345 also gives 1234.
        BigDecimal b = new BigDecimal(cashDrawAmtText.getText().toString());
        // amount is sent in cents
        String mAmt = b.multiply(new BigDecimal(100)).toBigInteger().toString();
        cashDraw(mAmt, payPwd, cardId);
    }

    /**
     * Last step of the set-password chain. It sends the password stored by setPWd with the code
     * mark from the SMS request, so both earlier steps must have run.
     */
    @Override
    public void onInputSMS(String sendSMS) {
        mCodeDesc = sendSMS;
        setUserPwd(mSetPwd, mCodeDesc, mCodeMark);
    }

    /**
     * First step of the set-password chain: keeps the new password, swaps the password popup for
     * the SMS popup and shows the user's mobile number in its message.
     */
    @Override
    public void setPWd(String payPwd) {
        mSetPwd = payPwd;
        mInputPwdPopupWindow.dismissPopupWindow();
        mSendSmsPopupWindow = new SendSmsPopupWindow(CashDrawActivity.this);
        mSendSmsPopupWindow.setOnInputSmsListener(CashDrawActivity.this);
        mSendSmsPopupWindow.getSendText().setText(String.format("为了保证资金安全,系统会向您绑定的手机号%s发送短信验证码，请注意查收。", mUserInfo.data.mobile));
        mSendSmsPopupWindow.showPopupWindow(CashDrawActivity.this);
    }

    @Override
    public void sendSMS() {
        // Requests an SMS code for the mobile number in the user info, not a number typed by the
        // user.
        setUserPwdSendMessage(mUserInfo.data.mobile);
    }

    /**
     * On success it stores the returned code mark for setUserPwd. On failure it dismisses the SMS
     * popup, which ends the chain until the user starts it again.
     */
    private void setUserPwdSendMessage(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("mobile", mobile);
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.example/validate/code/pay/pwd/set")
                        .setRequestType(1)
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String responseDetail = info.getRetDetail();
                        ToastUtil.show(getApplicationContext(), responseDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        BaseData<Data> data = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        String respcd = data.respcd;
                        if (respcd.equals("0000")) {
                            mCodeMark = data.data.data;
                        } else {
                            String respmsg = data.respmsg;
                            ToastUtil.show(getApplicationContext(), respmsg);
                            mSendSmsPopupWindow.dismissPopupWindow();
                        }
                    }
                }
        );
    }

    /**
     * Sets the withdrawal password using the SMS code and mark. Success marks the password as set
     * on the application's user info and clears isSetPwd, so the next confirmation opens the popup
     * in mode 0 for a real withdrawal.
     */
    private void setUserPwd(String pay_pwd, String code_desc, String codeMark) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("code_mark", codeMark);
        params.put("pay_pwd", pay_pwd);
        params.put("code_desc", code_desc);
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        OkHttpUtil.Builder().build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.example/agency/pay/pwd/set")
                        .setRequestType(1)
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String responseDetail = info.getRetDetail();
                        ToastUtil.show(getApplicationContext(), responseDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        BaseData<Data> data = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        String respcd = data.respcd;
                        if (respcd.equals("0000")) {
                            ToastUtil.show(getApplicationContext(), "设置支付密码成功");
                            BaseApplication.getUserInfo().data.payPasswdSet = "1";
                            mSendSmsPopupWindow.dismissPopupWindow();
                            isSetPwd = false;
                        } else {
                            String respmsg = data.respmsg;
                            ToastUtil.show(getApplicationContext(), respmsg);
                            // Failure also dismisses the SMS popup while isSetPwd stays true, so
                            // the next confirmation opens the mode 1 popup again.
                            mSendSmsPopupWindow.dismissPopupWindow();
                        }
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // While isSetPwd is true neither branch applies, so back leaves the screen. Otherwise back
        // first closes whichever popup is showing, checking the password popup before the SMS
        // popup.
        if (mInputPwdPopupWindow != null && mInputPwdPopupWindow.isShowing() && !isSetPwd) {
            closeInput(mInputPwdPopupWindow.getPayPsdInputView());
            mInputPwdPopupWindow.dismissPopupWindow();
        } else if (mSendSmsPopupWindow != null && mSendSmsPopupWindow.isShowing() && !isSetPwd) {
            closeInput(mSendSmsPopupWindow.getSendText());
            mSendSmsPopupWindow.dismissPopupWindow();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Ending either popup through its finish callback closes the whole screen, not just the popup.
     */
    @Override
    public void onSendSMSCallFinish() {
        finish();
    }

    @Override
    public void onPwdWindowCallFinish() {
        finish();
    }

    private void closeInput(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open; the view only supplies the
        // window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static final int CHOOSE_BANK_REQUEST = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked first because a pick cancelled with back returns no intent. The chosen
        // card then replaces the one shown, and the bind prompt gives way to the form.
        if (data != null && requestCode == CHOOSE_BANK_REQUEST && resultCode == RESULT_OK) {
            // Android calls onActivityResult before onResume, so the card list request started in
            // onResume comes after the pick; if it finds a default card, its response overwrites
            // this pick.
            Info card = (Info) data.getSerializableExtra("bank_card");
            cardId = card.cardId;
            bindLinear.setVisibility(View.GONE);
            cashDrawLinear.setVisibility(View.VISIBLE);
            accountNumText.setText(card.cardNo);
            bankNameText.setText(card.bankName);
        }

    }

    private void getBankCardList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        // Signed with the key from the application's init data, not the Constants.APP_SECRET used
        // by the other requests here.
        String sign = SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey);
        params.put("sign", sign);
        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/agency/bank/list")
                        .setRequestType(2)
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<BankCard> data = info.getRetDetail(new TypeToken<BaseData<BankCard>>() {
                        }.getType());
                        String respcd = data.respcd;
                        if (respcd.equals("0000")) {
                            List<Info> cardInfos = data.data.info;
                            // With a cnt of 0 the form is hidden, the bind prompt opens the card
                            // list in choose mode, and cardId is set to an empty string.
                            if (Integer.parseInt(data.data.cnt) == 0) {
                                cashDrawLinear.setVisibility(View.GONE);
                                bindLinear.setVisibility(View.VISIBLE);
                                bindLinear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(CashDrawActivity.this, BankCardListActivity.class);
                                        intent.putExtra("choose_bank", true);
                                        startActivityForResult(intent, CHOOSE_BANK_REQUEST);
                                    }
                                });
                                cardId = "";
                                return;
                            }
                            // show the default card
                            for (Info card : cardInfos) {
                                if (card.defaultFlag.equals("1")) {
                                    accountNumText.setText(card.cardNo);
                                    bankNameText.setText(card.bankName);
                                    cashDrawLinear.setVisibility(View.VISIBLE);
                                    cardId = card.cardId;
                                    bindLinear.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // Logs the raw response body before showing the failure detail.
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                }
        );
    }
}
