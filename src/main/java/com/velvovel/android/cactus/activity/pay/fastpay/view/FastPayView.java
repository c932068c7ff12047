/*
 * Renders a fast-pay screen where the user picks a debit or credit card, requests an SMS code and
 * confirms payment for one order. initData must run first: it stores the order id and amount,
 * builds the month/year picker, inflates and attaches both card rows, and shows the debit row.
 * Each row's send button validates its inputs into cached string fields and passes them to the
 * presenter. The right title button then sends only the SMS code of the selected card type. The
 * remaining interface methods give the presenter ways to show errors, toasts and a loading dialog,
 * disable input, and open the result route.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pay.fastpay.presenter.FastPayPresenter;
import com.velvovel.android.cactus.activity.pay.fastpay.presenter.inter.IFastPayPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FastPayView extends FrameLayout implements IFastPayPresenter.View {

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.container)
    LinearLayoutCompat container;
    @BindView(R.id.debit_choose)
    AppCompatCheckedTextView debitChoose;
    @BindView(R.id.credit_choose)
    AppCompatCheckedTextView creditChoose;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    /**
     * Used for inflation, dialogs and analytics. getCancelAlertDialog casts it to Activity, so it
     * must be one.
     */
    private Context mContext;
    /**
     * Both holders stay null until initData runs. showDebitView, disableAllEdit, the validators
     * and the confirm handler all dereference them and would throw NullPointerException if called
     * earlier.
     */
    private CreditHolder creditViewHolder = null;
    private DebitHolder debitViewHolder = null;
    /**
     * Created in each constructor with this view; setPresenter can replace it.
     */
    private IFastPayPresenter.Presenter mPresenter;
    private TimePickerView pvTime;
    private LoadingDialog mLoadingDialog;
    private boolean isActive;
    private AlertDialog mDialog;
    private String mOrderId;
    private String mPayAmt;
    /**
     * Trimmed inputs copied by validDebitInput and validCreditInput. The send-SMS listeners read
     * them right after a passing validation, so they are current only after that call.
     */
    private String debitSMSCode = "", debitIdNum = "", debitMobile = "", debitDebitName = "",
            debitNum = "", creditSMSCode = "", creditIdNum = "", creditMobile = "", creditName = "",
            creditNum = "", creditCCV2 = "", creditExpireTime = "";
    /**
     * Set by onViewClick and read by the right title handler to decide whose SMS code to confirm.
     */
    private String mFastPayCardType = "1";//1为储蓄卡，2为信用卡

    public FastPayView(@NonNull Context context) {
        super(context);
        mContext = context;
        mPresenter = new FastPayPresenter(this);
        initView();
    }

    public FastPayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPresenter = new FastPayPresenter(this);
        initView();
    }

    private void initView() {
        // inflate attaches view_fastpay to this FrameLayout, so binding against content fills the
        // @BindView fields above.
        View content = inflate(mContext, R.layout.view_fastpay, this);
        ButterKnife.bind(this, content);
        txtMainTitle.setText("银联快捷");
        Drawable check = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here first.
        // Without them the check icon would have zero size.
        check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, check, null);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public AlertDialog getCancelAlertDialog() {
        // Built on the first call and cached, so later calls return the same dialog. The positive
        // button finishes the hosting Activity; the negative button only dismisses.
        if (mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("正在付款中，确定要退出支付么？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                ((Activity) mContext).finish();
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            mDialog = builder.create();
            return mDialog;
        } else {
            return mDialog;
        }
    }

    @Override
    public void payFinish() {
        // Records an analytics event and a toast, then opens the pay-result route with the amount
        // and order id saved by initData and a fixed orderStatus of "2".
        MobclickAgent.onEvent(mContext, Constants.UMENG_PAY_SUCCESS_EVENT);
        ToastUtils.showShortToast("支付订单已提交，支付结果请已具体银行扣款为准。");
        ARouter.getInstance()
                .build("/cactus/aty/pay_result")
                .withString("payAmt", mPayAmt)
                .withString("orderStatus", "2")
                .withString("orderId", mOrderId)
                .navigation();
    }

    @Override
    public void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The select callback writes the chosen date as month/year into the credit expiry
            // field. It needs creditViewHolder, which exists once addCreditView has run, and
            // addCreditView is where the listener that shows this picker is attached.
            creditViewHolder.creditExpireEdit.setText(formatTime(date));
        }).setLayoutRes(R.layout.pickerview_custom_time, v1 -> {
            final TextView tvFinish = v1.findViewById(R.id.tv_finish);
            final TextView tvCancel = v1.findViewById(R.id.tv_cancel);
            // Finish calls returnData, which fires the select callback above, then closes the
            // picker. Cancel only closes it, so the field keeps its old text.
            tvFinish.setOnClickListener(view -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(view -> pvTime.dismiss());
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(22)
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .build();
        // Only the year and month wheels are shown, preselected to the current time. The back key
        // does not close the picker, but a touch outside does.
        pvTime.setKeyBackCancelable(false);
    }

    @Override
    public void disableAllEdit() {
        // Needs both rows created by initData, otherwise one of these calls throws.
        creditViewHolder.disable();
        debitViewHolder.disable();
    }

    // Returns true when a required field is empty
    @Override
    public boolean validDebitInput() {
        // Fields are checked in a fixed order: ID number, mobile, name, then card number. The
        // first empty one shows a toast and stops the check, so later cached fields keep their
        // previous values. Example: an empty mobile with a filled ID returns true after caching
        // only the ID.
        debitIdNum = debitViewHolder.editDebitIdNumber.getText().toString().trim();
        if (debitIdNum.isEmpty()) {
            ToastUtils.showShortToast("身份证号不能为空");
            return true;
        }
        debitMobile = debitViewHolder.editDebitMobile.getText().toString().trim();
        if (debitMobile.isEmpty()) {
            ToastUtils.showShortToast("手机号不能为空");
            return true;
        }
        debitDebitName = debitViewHolder.editDebitName.getText().toString().trim();
        if (debitDebitName.isEmpty()) {
            ToastUtils.showShortToast("开户人姓名不能为空");
            return true;
        }
        debitNum = debitViewHolder.editDebitNum.getText().toString().trim();
        if (debitNum.isEmpty()) {
            ToastUtils.showShortToast("借记卡卡号不能为空");
            return true;
        }
        return false;
    }

    // Returns true when a required field is empty
    @Override
    public boolean validCreditInput() {
        // Checks card number, mobile, name, ID number, CVV2 and expiry in that order, stopping at
        // the first empty one. The expiry text is whatever the picker last wrote, in month/year
        // form.
        creditNum = creditViewHolder.creditNumEdit.getText().toString().trim();
        if (creditNum.isEmpty()) {
            ToastUtils.showShortToast("信用卡号不能为空");
            return true;
        }
        creditMobile = creditViewHolder.creditMobileEdit.getText().toString().trim();
        if (creditMobile.isEmpty()) {
            ToastUtils.showShortToast("手机号不能为空");
            return true;
        }
        creditName = creditViewHolder.creditAccountNameEdit.getText().toString().trim();
        if (creditName.isEmpty()) {
            ToastUtils.showShortToast("开户人姓名不能为空");
            return true;
        }
        creditIdNum = creditViewHolder.creditIdNumEdit.getText().toString().trim();
        if (creditIdNum.isEmpty()) {
            ToastUtils.showShortToast("开户人信用卡号不能为空");
            return true;
        }
        creditCCV2 = creditViewHolder.creditCvvEdit.getText().toString().trim();
        if (creditCCV2.isEmpty()) {
            ToastUtils.showShortToast("信用卡CVV2不能为空");
            return true;
        }
        creditExpireTime = creditViewHolder.creditExpireEdit.getText().toString().trim();
        if (creditExpireTime.isEmpty()) {
            ToastUtils.showShortToast("信用卡有效期不能为空");
            return true;
        }
        return false;
    }

    @Override
    public TimePickerView getTimePickerView() {
        return pvTime;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void setPresenter(IFastPayPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String content) {
        ToastUtils.showShortToast(content);
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created once and reused; touches outside it do not cancel it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void senSMSSuccess() {
        ToastUtils.showShortToast("发送短信验证码成功,请注意查收");
    }

    @Override
    public void showDebitView() {
        // Exactly one row is visible at a time, and both holders must already exist.
        debitViewHolder.debitContainer.setVisibility(VISIBLE);
        creditViewHolder.creditContainer.setVisibility(GONE);
    }

    @Override
    public void showCreditView() {
        debitViewHolder.debitContainer.setVisibility(GONE);
        creditViewHolder.creditContainer.setVisibility(VISIBLE);
    }

    @Override
    public void addDebitView() {
        // The null check means a repeated call adds no second debit row.
        if (debitViewHolder == null) {
            View r = View.inflate(mContext, R.layout.item_debit_pay, null);
            debitViewHolder = new DebitHolder(r);
            debitViewHolder.btnDebitSendSms.setOnClickListener(v -> {
                // A true result means a field was empty, so no SMS request is sent.
                if (validDebitInput()) {
                    return;
                }
                // Card type "1" with the cached debit fields. The four empty strings fill the
                // slots where the credit request passes CVV2 and expiry, plus two slots that both
                // requests leave empty.
                mPresenter.sendFastPaySMS(MyApplication.getUserToken(), mOrderId, "1",
                        debitNum, debitIdNum, debitMobile, debitDebitName,
                        "", "", "", "", MyApplication.getAppSecret());
            });
            container.addView(r);
        }
    }

    @Override
    public void addCreditView() {
        // There is no existing-holder check here, so this must run once per view. Each call
        // inflates and adds another row and replaces creditViewHolder.
        View r = View.inflate(mContext, R.layout.item_credit_pay, null);
        creditViewHolder = new CreditHolder(r);
        creditViewHolder.creditSendSmsEdit.setOnClickListener(v -> {
            if (validCreditInput()) {
                return;
            }
            // Card type "2" with the credit fields. CVV2 and expiry fill the slots the debit
            // request leaves empty.
            mPresenter.sendFastPaySMS(MyApplication.getUserToken(), mOrderId, "2",
                    creditNum, creditIdNum, creditMobile, creditName, creditCCV2,
                    creditExpireTime, "", "", MyApplication.getAppSecret());
        });
        // pvTime is read only when the field is clicked, so it can be built by initTimePicker
        // after this line.
        creditViewHolder.creditExpireEdit.setOnClickListener(v ->
                pvTime.show(v, true)
        );
        // Rebuilds pvTime now that the holder exists; initData has already built one before
        // calling this.
        initTimePicker();
        container.addView(r);
    }

    @Override
    public void initData(String orderId, String payAmt) {
        this.mOrderId = orderId;
        this.mPayAmt = payAmt;
        // Order matters: the picker and both rows must exist before showDebitView touches their
        // containers. Debit is then marked checked to match the default card type "1".
        initTimePicker();
        addDebitView();
        addCreditView();
        showDebitView();
        debitChoose.setChecked(true);
    }

    private String formatTime(Date date) {
        // Produces a two-digit month, a slash, then a four-digit year. This is the text stored in
        // creditExpireEdit.
        return new SimpleDateFormat("MM/yyyy").format(date);
    }

    @OnClick({R.id.txt_left_title, R.id.credit_choose, R.id.debit_choose, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.credit_choose:
                // Toggling both views only when the tapped one is unchecked keeps exactly one
                // checked, starting from initData's checked debit view. Example: with debit
                // checked, a tap on credit toggles both, leaving credit checked and debit not. A
                // second credit tap skips the toggles and only reshows the credit row.
                if (!creditChoose.isChecked()) {
                    debitChoose.toggle();
                    creditChoose.toggle();
                }
                mFastPayCardType = "2";
                showCreditView();
                break;
            case R.id.debit_choose:
                if (!debitChoose.isChecked()) {
                    debitChoose.toggle();
                    creditChoose.toggle();
                }
                mFastPayCardType = "1";
                showDebitView();
                break;
            case R.id.txt_left_title:
                getCancelAlertDialog().show();
                break;
            case R.id.txt_right_title:
                // The confirm request carries only the token, order id, SMS code and app secret
                // for the current card type, with every other argument empty. An empty code shows
                // an error instead of sending.
                if (mFastPayCardType.equals("1")) {
                    debitSMSCode = debitViewHolder.editDebitSmsCode.getText().toString().trim();
                    if (debitSMSCode.isEmpty()) {
                        showError("请输入短信验证码");
                        return;
                    }
                    mPresenter.sendFastPayConfirm(MyApplication.getUserToken(), mOrderId, "",
                            "", "", "", "", "", "", "",
                            "", debitSMSCode, MyApplication.getAppSecret());
                } else {
                    creditSMSCode = creditViewHolder.creditSmsCodeEdit.getText().toString().trim();
                    if (creditSMSCode.isEmpty()) {
                        showError("请输入短信验证码");
                        return;
                    }
                    mPresenter.sendFastPayConfirm(MyApplication.getUserToken(), mOrderId, "",
                            "", "", "", "", "", "", "",
                            "", creditSMSCode, MyApplication.getAppSecret());
                }
                break;
        }
    }

    /**
     * Holds the credit-card row's widgets, which ButterKnife.bind fills through
     * FastPayView$CreditHolder_ViewBinding.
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

        /**
         * Locks every credit input and the send button but leaves creditSmsCodeEdit enabled, so
         * the code can still be typed and confirmed.
         */
        public void disable() {
            creditExpireEdit.setEnabled(false);
            creditSendSmsEdit.setEnabled(false);
            creditNumEdit.setEnabled(false);
            creditCvvEdit.setEnabled(false);
            creditAccountNameEdit.setEnabled(false);
            creditIdNumEdit.setEnabled(false);
            creditMobileEdit.setEnabled(false);
        }
    }

    /**
     * Holds the debit-card row's widgets, which ButterKnife fills through
     * FastPayView$DebitHolder_ViewBinding.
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

        /**
         * Locks the debit inputs and send button; editDebitSmsCode stays enabled.
         */
        public void disable() {
            editDebitNum.setEnabled(false);
            editDebitName.setEnabled(false);
            editDebitIdNumber.setEnabled(false);
            editDebitMobile.setEnabled(false);
            btnDebitSendSms.setEnabled(false);
        }
    }

}
