/*
 * Runs a two-step card payment for one order. The user picks debit or credit, fills that card's
 * form and requests an SMS code, then enters the code and confirms. onCreate inflates both card
 * forms into one container, shows only the chosen one, and reads the order number, status, amount
 * and time from the launching intent. The send-SMS buttons validate the form into string fields
 * that paySMS posts; the title's right button revalidates, reads the SMS code and calls payOrder,
 * whose result opens PayResultActivity. mType, switched by the two choice views, decides which
 * form every later step reads.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.OrderBaseAcitity;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.model.pay.Pay;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PayActivity extends OrderBaseAcitity {

    /**
     * Exit confirmation built once by showCancelDialog during onCreate. onBackPressed dereferences
     * it, so it must exist before any back press.
     */
    private AlertDialog alertDialog;

    /**
     * View holder for the credit-card form inflated from item_credit_pay. Its fields are filled
     * when it is constructed.
     */
    class CreditHolder {
        @BindView(R.id.credit_num_edit)
        EditText creditNumEdit;
        @BindView(R.id.credit_cvv_edit)
        EditText creditCvvEdit;
        @BindView(R.id.credit_expire_edit)
        TextView creditExpireEdit;
        @BindView(R.id.credit_account_name_edit)
        EditText creditAccountNameEdit;
        @BindView(R.id.credit_id_num_edit)
        EditText creditIdNumEdit;
        @BindView(R.id.credit_mobile_edit)
        EditText creditMobileEdit;
        @BindView(R.id.credit_sms_code_edit)
        EditText creditSmsCodeEdit;
        @BindView(R.id.credit_send_sms_edit)
        MaterialButton creditSendSmsEdit;
        @BindView(R.id.credit_container)
        LinearLayoutCompat creditContainer;

        CreditHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View holder for the debit-card form inflated from item_debit_pay. Its fields are filled when
     * it is constructed.
     */
    class DebitHolder {
        @BindView(R.id.edit_debit_num)
        EditText editDebitNum;
        @BindView(R.id.edit_debit_name)
        EditText editDebitName;
        @BindView(R.id.edit_debit_id_number)
        EditText editDebitIdNumber;
        @BindView(R.id.edit_debit_mobile)
        EditText editDebitMobile;
        @BindView(R.id.edit_debit_sms_code)
        EditText editDebitSmsCode;
        @BindView(R.id.btn_debit_send_sms)
        MaterialButton btnDebitSendSms;
        @BindView(R.id.debit_container)
        LinearLayoutCompat debitContainer;

        DebitHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.debit_choose)
    AppCompatCheckedTextView debitChoose;
    @BindView(R.id.credit_choose)
    AppCompatCheckedTextView creditChoose;
    @BindView(R.id.container)
    LinearLayoutCompat container;
    @BindView(R.id.container_all)
    LinearLayoutCompat containerAll;
    @Nullable
    @BindView(R.id.order_status_text)
    TextView orderStatusText;
    @Nullable
    @BindView(R.id.order_amt_text)
    TextView orderAmtText;
    @Nullable
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @Nullable
    @BindView(R.id.order_no_text)
    TextView orderNoText;

    /**
     * Each holder is created once, by addCreditView and addDebitView in onCreate. The click
     * handlers and disableAllEdit dereference both, so nothing that touches them may run before
     * those calls.
     */
    private CreditHolder creditView = null;
    private DebitHolder debitView = null;

    /**
     * Year-month picker for the credit-card expiry, created inside addCreditView. onBackPressed
     * reads it, so addCreditView must have run first.
     */
    private TimePickerView pvTime;

    /**
     * The amount as received from the intent, in hundredths. It is divided by 100 only for display
     * and passed unchanged to PayResultActivity.
     */
    private String mPayAmt;
    private String mPayTime;

    private String orderId = "";
    private String goodNum = "";

    /**
     * These hold values captured from the forms by the validation methods. The send-SMS handlers
     * and payOrder read them afterwards, so they always hold whatever was last validated, even
     * from a failed check.
     */
    private String debitSMSCode = "";
    private String debitIdNum = "";
    private String debitMobile = "";
    private String debitDebitName = "";
    private String debitNum = "";

    private String creditSMSCode = "";
    private String creditIdNum = "";
    private String creditMobile = "";
    private String creditName = "";
    private String creditNum = "";
    private String creditCCV2 = "";
    private String creditExpireTime = "";

    /**
     * Payment status string from the intent. Values 0, 2 and 3 get a label in initData; any other
     * value leaves the label unset.
     */
    private String mOrderStatus = "0";

    /**
     * The two payment kinds stored in mType; onViewClick uses mType to pick which form to
     * validate.
     */
    private static int PAY_DEBIT = 0;
    private static int PAY_CREDIT = 1;
    private int mType = PAY_DEBIT;


    @OnClick({R.id.credit_choose, R.id.debit_choose, R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.txt_right_title:
                // Confirmation repeats the first-step checks, so empty card fields stop it with a
                // toast, and then it requires the SMS code. payOrder receives only the order
                // number, the code and the type; every card argument is empty, so none of them is
                // added to the request.
                if (mType == PAY_DEBIT) {
                    if (getFirstDebitInput()) {
                        return;
                    }
                    if (getSecondDebitInput()) {
                        payOrder(orderId, "", "", "", "", "", "", "", "", "", debitSMSCode, mType);
                    }
                } else {
                    if (getFirstCreditInput()) {
                        return;
                    }
                    if (getSecondCreditInput()) {
                        payOrder(orderId, "", "", "", "", "", "", "", "", "", creditSMSCode, mType);
                    }
                }
                break;
            case R.id.credit_choose:
                // Both check views flip together only when the tapped one is unchecked, which
                // keeps them opposite. Tapping the already checked one changes neither view but
                // still sets mType and visibility again.
                if (!creditChoose.isChecked()) {
                    debitChoose.toggle();
                    creditChoose.toggle();
                }
                mType = PAY_CREDIT;
                debitView.debitContainer.setVisibility(View.GONE);
                creditView.creditContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.debit_choose:
                if (!debitChoose.isChecked()) {
                    debitChoose.toggle();
                    creditChoose.toggle();
                }
                mType = PAY_DEBIT;
                debitView.debitContainer.setVisibility(View.VISIBLE);
                creditView.creditContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns true when validation failed, meaning the caller must stop. Fields are checked in the
     * order ID number, mobile, holder name, card number, and only the first empty one is reported.
     * Each trimmed value is stored in its field even when a later check fails.
     */
    private boolean getFirstDebitInput() {
        // 检查并获取身份证
        debitIdNum = debitView.editDebitIdNumber.getText().toString().trim();
        if (debitIdNum.isEmpty()) {
            ToastUtil.show(this, "身份证号不能为空");
            return true;
        }

        // 检查并获取手机号
        debitMobile = debitView.editDebitMobile.getText().toString().trim();
        if (debitMobile.isEmpty()) {
            ToastUtil.show(this, "手机号不能为空");
            return true;
        }

        // 检查并获取开户人
        debitDebitName = debitView.editDebitName.getText().toString().trim();
        if (debitDebitName.isEmpty()) {
            ToastUtil.show(this, "开户人姓名不能为空");
            return true;
        }

        // 检查并获取卡号
        debitNum = debitView.editDebitNum.getText().toString().trim();
        if (debitNum.isEmpty()) {
            ToastUtil.show(this, "借记卡卡号不能为空");
            return true;
        }

        return false;
    }

    /**
     * Same contract as getFirstDebitInput: true means stop. It checks card number, mobile, name,
     * ID number, CVV2 and expiry in that order and reports only the first empty one. The expiry is
     * read from the text view that the picker fills.
     */
    private boolean getFirstCreditInput() {
        //检查并获取信用卡号
        creditNum = creditView.creditNumEdit.getText().toString().trim();
        if (creditNum.isEmpty()) {
            ToastUtil.show(this, "信用卡号不能为空");
            return true;
        }

        // 检查并获取手机号
        creditMobile = creditView.creditMobileEdit.getText().toString().trim();
        if (creditMobile.isEmpty()) {
            ToastUtil.show(this, "手机号不能为空");
            return true;
        }

        // 检查并获取开户人姓名
        creditName = creditView.creditAccountNameEdit.getText().toString().trim();
        if (creditName.isEmpty()) {
            ToastUtil.show(this, "开户人姓名不能为空");
            return true;
        }

        // 检查并获取身份证号
        creditIdNum = creditView.creditIdNumEdit.getText().toString().trim();
        if (creditIdNum.isEmpty()) {
            ToastUtil.show(this, "开户人信用卡号不能为空");
            return true;
        }

        // 检查并获取信用卡CVV2
        creditCCV2 = creditView.creditCvvEdit.getText().toString().trim();
        if (creditCCV2.isEmpty()) {
            ToastUtil.show(this, "信用卡CVV2不能为空");
            return true;
        }

        // 检查并获取信用卡有效期
        creditExpireTime = creditView.creditExpireEdit.getText().toString().trim();
        if (creditExpireTime.isEmpty()) {
            ToastUtil.show(this, "信用卡有效期不能为空");
            return true;
        }

        return false;
    }

    /**
     * This has the opposite polarity to the first-step checks: true means the SMS code is present
     * and payment may proceed.
     */
    private boolean getSecondDebitInput() {
        debitSMSCode = debitView.editDebitSmsCode.getText().toString().trim();
        if (debitSMSCode.isEmpty()) {
            ToastUtil.show(this, "请输入短信验证码");
            return false;
        } else {
            return true;
        }
    }

    private boolean getSecondCreditInput() {
        creditSMSCode = creditView.creditSmsCodeEdit.getText().toString().trim();
        if (creditSMSCode.isEmpty()) {
            ToastUtil.show(this, "请输入短信验证码");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay;
    }

    /**
     * Reads the order data from the launching intent and fills the order summary. The payStatus
     * extra selects the status label, and a value of 3 also hides the confirm button because the
     * order is already paid.
     */
    @Override
    protected void initData() {

        goodNum = getIntent().getStringExtra("num");
        orderId = getIntent().getStringExtra("orderId");
        mPayTime = getIntent().getStringExtra("orderTime");
        mPayAmt = getIntent().getStringExtra("orderAmt");
        mOrderStatus = getIntent().getStringExtra("payStatus");

        switch (mOrderStatus) {
            case "0":
                orderStatusText.setText("订单已创建");
                break;
            case "2":
                orderStatusText.setText("等待支付");
                break;
            case "3":
                orderStatusText.setText("支付成功");
                txtRightTitle.setVisibility(View.GONE);
                break;
        }

        // The amount extra must be an integer string in hundredths; new BigDecimal throws
        // NumberFormatException on non-numeric text. Example: "123456" becomes 1234.56 after
        // dividing by 100 with half-up rounding to two places, and is shown as 1,234.56. "5" is
        // shown as 0.05.
        BigDecimal amt = new BigDecimal(mPayAmt);
        BigDecimal amt2 = amt.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        orderAmtText.setText(new DecimalFormat("#,##0.00").format(amt2));
        orderTimeText.setText(mPayTime);
        orderNoText.setText(orderId);
    }

    /**
     * 用户选择付款方式：借记卡支付或信用卡支付
     * 1. 借记卡支付
     * 2. 信用卡支付
     * 第一步，提交卡号信息并发送短信验证码
     * 第二步，填写短信验证码确认支付
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used straight after this call, so the layout must already be set and
        // its views bound by the time it returns.
        super.onCreate(savedInstanceState);

        // 主标题
        txtMainTitle.setText("订单支付");

        // 默认选借记卡
        debitChoose.setChecked(true);

        // 直接修改TextView的字体图标
        Drawable drawable = getResources().getDrawable(R.drawable.baseline_check_white_24);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to its minimum size. Without bounds the check icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        // 添加信用卡内容
        addCreditView();
        // 添加借记卡内容
        addDebitView();

        // 默认显示借记卡
        debitView.debitContainer.setVisibility(View.VISIBLE);
        creditView.creditContainer.setVisibility(View.GONE);

        // showCancelDialog must run here because onBackPressed dereferences alertDialog from the
        // first back press on.
        initData();
        showCancelDialog();

    }

    /**
     * Inflates the credit form into container once; the null check keeps repeated calls from
     * adding a second copy. It also wires the send-SMS and expiry clicks and builds pvTime.
     */
    private void addCreditView() {
        if (creditView == null) {
            View view = View.inflate(this, R.layout.item_credit_pay, null);
            creditView = new CreditHolder(view);
            creditView.creditSendSmsEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 发送短信验证码
                    if (getFirstCreditInput()) {
                        return;
                    }
                    // Card type 2 marks a credit card in the pre-payment request. The values
                    // passed were just stored by getFirstCreditInput.
                    paySMS(orderId, "2", creditNum, creditIdNum, creditMobile, creditName, creditCCV2, creditExpireTime, "", "");
                }
            });
            creditView.creditExpireEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the year-month picker; its selection is written back into this text
                    // view.
                    pvTime.show(v, true);
                }
            });
            initTimePicker();
            container.addView(view);
        }
    }

    /**
     * Debit counterpart of addCreditView, added to container after the credit form. No picker is
     * built because the debit form has no expiry or CVV2.
     */
    private void addDebitView() {
        if (debitView == null) {
            View view = View.inflate(this, R.layout.item_debit_pay, null);
            debitView = new DebitHolder(view);
            debitView.btnDebitSendSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card type 1 marks a debit card. CVV2 and expiry are passed empty, so paySMS
                    // leaves them out of the request.
                    if (getFirstDebitInput())
                        return;
                    // 这里的卡号，是借记卡号
                    paySMS(orderId, "1", debitNum, debitIdNum, debitMobile, debitDebitName, "", "", "", "");
                }
            });
            container.addView(view);
        }
    }


    /**
     * 根据订单号和短信验证码确认付款
     */
    private void payOrder(String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                          String accountName, String cvv2, String expireDate, String bankName, String bankBranch, String smsCode, int type) {
        // Builds the confirm request: token and order number are always included, each other field
        // only when non-empty, and then a signature over everything gathered so far.
        Map<String, String> para = new HashMap<>();
        HttpInfo.Builder builder = new HttpInfo.Builder();
        para.put("token", BaseApplication.getUserToken());
        if (!mobile.isEmpty()) para.put("mobile", mobile);
        para.put("order_no", orderNo);
        if (!cardType.isEmpty()) para.put("card_type", cardType);
        if (!cardNo.isEmpty()) para.put("card_no", cardNo);
        if (!idNumber.isEmpty()) para.put("id_number", idNumber);
        if (!accountName.isEmpty()) para.put("account_name", accountName);
        if (!cvv2.isEmpty()) para.put("cvv2", cvv2);
        if (!expireDate.isEmpty()) para.put("expire_date", expireDate);
        if (!bankName.isEmpty()) para.put("bank_name", bankName);
        if (!bankBranch.isEmpty()) para.put("bank_branch", bankBranch);
        if (!smsCode.isEmpty()) para.put("sms_code", smsCode);
        // The sign entry is computed over the map before it is added, so the signature never
        // covers itself. Any parameter added after this point would go unsigned.
        para.put("sign", SignUtil.make_sign(para, BaseApplication.getInitData().data.newKey));

        doHttpAsync(builder.setUrl("https://shop.example/mall/pay/confirm")
                        .setRequestType(1)
                        .addParams(para)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {

                        BaseData<Pay> retData = info.getRetDetail(new TypeToken<BaseData<Pay>>() {
                        }.getType());
                        // Response code 0000 means the call was accepted, and the payment state is
                        // in data.data.status. Status 3 (paid) and 2 (submitted, awaiting the
                        // debit) both open PayResultActivity with the raw amount, the status and
                        // the order number. Any other state shows the server message, or a
                        // fallback text when that message is empty.
                        if (retData.respcd.equals("0000")) {
                            String status = retData.data.data.status;
                            OakLog.d(status);
                            if(status.equals("3")) {
                                ToastUtil.show(getApplicationContext(), "支付成功！");
                                Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                                intent.putExtra("orderPrice", mPayAmt);
                                intent.putExtra("orderStatus", "3");
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            } else if(status.equals("2")) {
                                ToastUtil.show(getApplicationContext(), "支付订单已提交，请等待最后扣款。");
                                Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                                intent.putExtra("orderPrice", mPayAmt);
                                intent.putExtra("orderStatus", "2");
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            } else if (!retData.respmsg.isEmpty()) {
                                ToastUtil.show(getApplicationContext(), retData.respmsg);
                            } else {
                                ToastUtil.show(getApplicationContext(), "未知错误，请联系客服确认交易状态");
                            }
                        } else {
                            ToastUtil.show(getApplicationContext(), retData.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // On a transport failure the body is logged and the library's detail text
                        // is shown. No form state changes, so the user can retry.
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }


    /**
     * 发送短信
     */
    private void paySMS(String orderNo, String cardType, String cardNo, String idNumber, String mobile,
                        String accountName, String cvv2, String expireDate, String bankName, String bankBranch) {
        // Uses the same parameter rules and signing as payOrder but without sms_code, and posts to
        // the pre-payment endpoint so that the SMS is sent.
        Map<String, String> para = new HashMap<>();
        HttpInfo.Builder builder = new HttpInfo.Builder();
        para.put("token", BaseApplication.getUserToken());
        if (!mobile.isEmpty()) para.put("mobile", mobile);
        para.put("order_no", orderNo);
        if (!cardType.isEmpty()) para.put("card_type", cardType);
        if (!cardNo.isEmpty()) para.put("card_no", cardNo);
        if (!idNumber.isEmpty()) para.put("id_number", idNumber);
        if (!accountName.isEmpty()) para.put("account_name", accountName);
        if (!cvv2.isEmpty()) para.put("cvv2", cvv2);
        if (!expireDate.isEmpty()) para.put("expire_date", expireDate);
        if (!bankName.isEmpty()) para.put("bank_name", bankName);
        if (!bankBranch.isEmpty()) para.put("bank_branch", bankBranch);
        para.put("sign", SignUtil.make_sign(para, BaseApplication.getInitData().data.newKey));

        doHttpAsync(builder.setUrl("https://shop.example/mall/pay/pre")
                        .setRequestType(1)
                        .addParams(para)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {

                        BaseData<Data> retData = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        // On success both forms are locked, so the card data sent with the SMS
                        // cannot change before confirmation. The send buttons are disabled too,
                        // which prevents a resend from this screen.
                        if (retData.respcd.equals("0000")) {
                            OakLog.d(retData.data.toString());
                            ToastUtil.show(getApplicationContext(), "发送短信成功，请注意查收");
                            // 所填信息置灰
                            disableAllEdit();
                        } else {
                            ToastUtil.show(getApplicationContext(), retData.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }

    private void initTimePicker() {
        // The picker opens on the current month; setType below enables only the year and month
        // wheels.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                creditView.creditExpireEdit.setText(getTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the OnTimeSelectListener above with the wheels'
                                // current value, and then the picker is closed. Cancel closes it
                                // without writing anything.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .build();
        // With back-key cancelling turned off, a back press reaches onBackPressed, which dismisses
        // the picker itself.
        pvTime.setKeyBackCancelable(false);
    }

    // 有效期格式：月/年
    private String getTime(Date date) {
        // Month first, then the four-digit year: a July selection gives 07/ followed by the year.
        // This text is what getFirstCreditInput reads as the expiry.
        SimpleDateFormat format = new SimpleDateFormat("MM/yyyy");
        return format.format(date);
    }

    /**
     * Locks every card-detail input and both send-SMS buttons in both forms. The two SMS code
     * inputs stay editable so the code can still be entered. Nothing on this screen re-enables the
     * locked views.
     */
    private void disableAllEdit() {
        creditView.creditExpireEdit.setEnabled(false);
        creditView.creditSendSmsEdit.setEnabled(false);
        creditView.creditNumEdit.setEnabled(false);
        creditView.creditCvvEdit.setEnabled(false);
        creditView.creditAccountNameEdit.setEnabled(false);
        creditView.creditIdNumEdit.setEnabled(false);
        creditView.creditMobileEdit.setEnabled(false);

        debitView.editDebitNum.setEnabled(false);
        debitView.editDebitName.setEnabled(false);
        debitView.editDebitIdNumber.setEnabled(false);
        debitView.editDebitMobile.setEnabled(false);
        debitView.btnDebitSendSms.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Checks run in this order: an open picker is dismissed first. Otherwise the exit
        // confirmation is shown, and only if it is already showing does the default back action
        // run.
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else if (!alertDialog.isShowing()) {
            alertDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the exit confirmation without showing it. The positive button finishes the activity;
     * the negative one only closes the dialog.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("正在付款中，确定要退出支付么？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
    }

}
