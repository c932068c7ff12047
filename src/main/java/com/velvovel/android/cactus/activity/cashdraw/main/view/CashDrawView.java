/*
 * Drives the withdrawal screen: it shows the wallet balance and fee terms, the chosen bank card
 * and an amount field limited by CashierInputFilter, and it previews the fee as the amount
 * changes. The presenter fills in balance, card and user data through the View interface methods,
 * while clicks and popup listeners call back into the presenter. A withdrawal runs validCashDraw,
 * then the password popup, then onInputPwd sends the amount in cents. Setting a password goes
 * through setPWd, the SMS popup, sendSMS and onInputSMS, and setPwdSuccess then marks it set. The
 * fee fields withdrawFeeB and taxPintB stay null until setTotalAmtSuccess runs.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.cashdraw.main.presenter.CashDrawPresenter;
import com.velvovel.android.cactus.activity.cashdraw.main.presenter.inter.ICashDrawPresenter;
import com.velvovel.android.cactus.activity.cashdraw.main.util.CashierInputFilter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.math.BigDecimal;

public class CashDrawView extends FrameLayout implements ICashDrawPresenter.View,
        InputPwdPopupWindow.OnInputPwdListener, SendSmsPopupWindow.OnInputSMSListener {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.account_num_text)
    TextView accountNumText;
    @BindView(R.id.amt_total_text)
    TextView amtTotalText;
    @BindView(R.id.bank_name_text)
    TextView bankNameText;
    @BindView(R.id.cash_draw_amt_text)
    EditText cashDrawAmtText;
    @BindView(R.id.with_draw_fee_text)
    TextView withDrawFeeText;
    @BindView(R.id.fee_linear)
    LinearLayoutCompat feeLinear;
    @BindView(R.id.cash_draw_all_btn)
    MaterialButton cashDrawAllBtn;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.container)
    LinearLayoutCompat cashDrawLinear;
    @BindView(R.id.container_all)
    LinearLayoutCompat containerAll;
    @BindView(R.id.go_to_bind_card)
    LinearLayout goToBindCard;

    /**
     * Assigned only in setPresenter. The constructors create a CashDrawPresenter but keep no
     * reference to it, so setPresenter must have run before the view is attached, because
     * onAttachedToWindow uses this field.
     */
    private ICashDrawPresenter.Presenter mPresenter;
    private Context mContext;

    /**
     * Card id sent with each withdrawal. It comes from the loaded card, or is an empty string when
     * there is none.
     */
    private String mCardId;
    private Data_ mUserInfo;

    /**
     * True between attach and detach, and returned by isActive.
     */
    private boolean isActive;

    private InputPwdPopupWindow mInputPwdPopupWindow;
    private SendSmsPopupWindow mSendSmsPopupWindow;
    private LoadingDialog mLoadingDialog;

    /**
     * Fixed per-withdrawal fee as received, divided by 100 wherever it is shown or used in the fee
     * preview. It stays null until setTotalAmtSuccess.
     */
    private BigDecimal withdrawFeeB;
    /**
     * Tax rate as a fraction of the amount. For example, 0.006 is shown as 0.600% and adds 0.6 to
     * the fee on an amount of 100.
     */
    private BigDecimal taxPintB;
    /**
     * Password chosen in setPWd, held until the SMS code arrives in onInputSMS.
     */
    private String mSetPwd;
    private String mCodeDesc;
    /**
     * Mark from setSmsCodeMark, passed along with the SMS code when the password is set.
     */
    private String mCodeMark;

    /**
     * True when the user info reports payPasswdSet "0", and cleared only by setPwdSuccess. It
     * blocks validCashDraw and opens the set-password popup on attach.
     */
    private boolean isSetPwd;

    public CashDrawView(@NonNull Context context) {
        super(context);
        mContext = context;
        new CashDrawPresenter(this);
        initView();
    }

    public CashDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        new CashDrawPresenter(this);
        initView();
    }

    private void initView() {
        // Inflating with this as parent attaches the layout to this FrameLayout and returns it, so
        // the binding below searches this view's own children.
        View view = inflate(mContext, R.layout.view_cash_draw, this);

        ButterKnife.bind(this, view);

        // setCompoundDrawables draws nothing unless the drawable has bounds, which is why
        // setBounds with the drawable's own size comes first.
        Drawable commentDrawable = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        commentDrawable.setBounds(0, 0, commentDrawable.getMinimumWidth(), commentDrawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, commentDrawable, null);
        txtMainTitle.setText("提现");

        // The filter rejects characters other than digits and a point, a leading point, digits
        // after a lone 0, a second point, a third decimal, and input whose dest-plus-input text
        // parses above Integer.MAX_VALUE.
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new CashierInputFilter();
        cashDrawAmtText.setFilters(inputFilters);
        cashDrawAmtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The fee row is shown as soon as any edit begins and is not hidden again here;
                // only the fee text inside it toggles.
                feeLinear.setVisibility(VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text makes new BigDecimal throw, and so does a null fee rate
                // before setTotalAmtSuccess; both land in the catch, which hides the preview.
                try {
                    String text = s.toString().trim();
                    BigDecimal money = new BigDecimal(text);
                    // Amounts below 10 show no fee preview. An amount of exactly 10 does show one,
                    // since compareTo ignores scale ("10.00" equals 10).
                    if (money.compareTo(new BigDecimal(10)) < 0) {
                        withDrawFeeText.setVisibility(GONE);
                    } else {
                        // Fee = amount × rate + fixed fee / 100, rounded half-up to 2 places. For
                        // example, amount 100, rate 0.006 and fixed fee 200 give 0.6 + 2 = 2.60,
                        // which prints as 2.6 after doubleValue.
                        Double withDrawFee = money.multiply(taxPintB)
                                .add(withdrawFeeB.divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                        withDrawFeeText.setText(String.format("预计提现手续费：%s", String.valueOf(withDrawFee)));
                        withDrawFeeText.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    withDrawFeeText.setVisibility(GONE);
                    withDrawFeeText.setText("预计提现手续费:");
                }
            }
        });
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void doCashDrawSuccess(String withDrawId) {
        ToastUtils.showShortToast("发起提现成功，请等待处理结果");
        dismissPopupWindow();
        // Opens the withdrawal detail screen for the new id, then finishes the host activity, so
        // mContext must be an Activity for this cast.
        ARouter.getInstance().build("/cactus/aty/cash_draw_detail").withString("with_draw_id", withDrawId).navigation();
        ((Activity) mContext).finish();
    }

    @Override
    public void dismissPopupWindow() {
        // Each window is handled only if it was ever created. Hiding the keyboard reads the
        // window's input view, so this check also covers closeInputPwdView and closeInputSMSView,
        // which assume their window exists.
        if (mInputPwdPopupWindow != null) {
            closeInputPwdView();
            mInputPwdPopupWindow.getPayPsdInputView().cleanPsd();
            mInputPwdPopupWindow.dismissPopupWindow();
        }
        if (mSendSmsPopupWindow != null) {
            closeInputSMSView();
            mSendSmsPopupWindow.getSendText().setText("");
            mSendSmsPopupWindow.dismissPopupWindow();
        }
    }

    @Override
    public void setPwdSuccess() {
        ToastUtils.showShortToast("设置支付密码成功");
        // Also updates the user info held by MyApplication, so other code that reads payPasswdSet
        // there sees the password as set.
        MyApplication.getUserInfo().payPasswdSet = "1";
        isSetPwd = false;
    }

    @Override
    public void closeInputPwdView() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dereferences mInputPwdPopupWindow, so the popup must have been created before this is
        // called.
        imm.hideSoftInputFromWindow(mInputPwdPopupWindow.getPayPsdInputView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void closeInputSMSView() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSendSmsPopupWindow.getSendText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void setSmsCodeMark(String mCodeMark) {
        this.mCodeMark = mCodeMark;
    }

    @Override
    public void setTotalAmtSuccess(com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Data_ data) {
        // availableAmt must parse as a decimal string. "%.2f" rounds a BigDecimal half-up to two
        // places, so 12.345 shows as 12.35.
        BigDecimal totalAmtB = new BigDecimal(data.availableAmt);
        amtTotalText.setText(String.format("%.2f", totalAmtB));

        withdrawFeeB = new BigDecimal(data.withDrawFee);
        taxPintB = new BigDecimal(data.taxPoint);

        // Shows the fixed fee divided by 100 and the rate times 100 followed by a percent sign;
        // for example, fee 200 and rate 0.006 print as 2 and 0.600%.
        noticeText.setText(String.format("提现费用: 单笔手续费:%s元, 加收税额:%s",
                withdrawFeeB.divide(new BigDecimal(100)),
                taxPintB.multiply(new BigDecimal(100))+"%"));
    }

    @Override
    public void setTotalAmtError() {
        ((Activity) mContext).finish();
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created once and reused, and touches outside it do not close it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void setBankDataView(Info bankCardBean) {
        accountNumText.setText(bankCardBean.cardNo);
        bankNameText.setText(bankCardBean.bankName);
        // Shows the withdrawal form and hides the bind-card prompt. The mCardId set here is what
        // onInputPwd later sends.
        cashDrawLinear.setVisibility(VISIBLE);
        mCardId = bankCardBean.cardId;

        goToBindCard.setVisibility(GONE);
    }

    @Override
    public void bankDataViewEmpty() {
        cashDrawLinear.setVisibility(GONE);
        goToBindCard.setVisibility(VISIBLE);
        mCardId = "";
    }

    @Override
    public boolean validCashDraw() {
        // Checks run in order and stop at the first failure with a toast: empty amount, empty bank
        // name, amount under 5, password not set. An amount that BigDecimal cannot parse makes
        // this method throw, and the title-bar click catches that.
        boolean flag = true;

        String account = cashDrawAmtText.getText().toString();
        if (account.isEmpty()) {
            ToastUtils.showShortToast("提现金额不能为空");
            flag = false;
            return flag;
        }

        String bank = bankNameText.getText().toString();
        if (bank.isEmpty()) {
            ToastUtils.showShortToast("银行卡信息为空，请先实名认证。");
            flag = false;
            return flag;
        }

        BigDecimal accountDec = new BigDecimal(account);
        // Amounts of 5 and 5.00 both pass, while 4.99 is rejected.
        if (accountDec.compareTo(new BigDecimal(5)) < 0) {
            ToastUtils.showShortToast("提现金额不能小于5元");
            flag = false;
            return flag;
        }

        if (isSetPwd) {
            ToastUtils.showShortToast("请先设置提现密码");
            flag = false;
            return flag;
        }

        if (StringUtils.isEmpty(cashDrawAmtText.getText().toString())) {
            ToastUtils.showShortToast("请输入提现金额");
            flag = false;
            return flag;
        }

        return flag;
    }

    @Override
    public void showInputPwdPopWindow(String orderId, int type) {
        // The popup is built once and reused. The type is passed on each show: 0 from the
        // title-bar click, and 1 on attach when no password is set.
        if (mInputPwdPopupWindow == null) {
            mInputPwdPopupWindow = new InputPwdPopupWindow(mContext);
            mInputPwdPopupWindow.setOnInputPwdListener(this);
        }
        mInputPwdPopupWindow.showPopupWindow((Activity) mContext, type);
    }

    @Override
    public void setUserInfo(Data_ data) {
        mUserInfo = data;
        // Only ever sets the flag and never clears it, and payPasswdSet must be non-null for
        // equals to be called.
        if (mUserInfo.payPasswdSet.equals("0")) {
            isSetPwd = true;
        }
    }

    @Override
    public void showInputSMSPopWindow(String sendSmsText) {
        if (mSendSmsPopupWindow == null) {
            mSendSmsPopupWindow = new SendSmsPopupWindow(mContext);
            mSendSmsPopupWindow.setOnInputSmsListener(this);
        }
        if (!StringUtils.isEmpty(sendSmsText)) {
            mSendSmsPopupWindow.getSendText().setText(sendSmsText);
        }
        mSendSmsPopupWindow.showPopupWindow((Activity) mContext);
    }

    @Override
    public void setPresenter(ICashDrawPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {}

    /**
     * One handler serves all five clickable views bound in CashDrawView_ViewBinding.
     */
    @OnClick({R.id.account_num_text, R.id.txt_left_title, R.id.txt_right_title, R.id.cash_draw_all_btn, R.id.go_to_bind_card})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cash_draw_all_btn:
                // Parses the balance text written by setTotalAmtSuccess. A zero balance, including
                // "0.00" since compareTo ignores scale, leaves the amount field untouched.
                BigDecimal d = new BigDecimal(amtTotalText.getText().toString());
                if (d.compareTo(new BigDecimal(0)) == 0) {
                    return;
                }
                // setText passes through CashierInputFilter like typed input, and it also fires
                // the fee preview watcher.
                cashDrawAmtText.setText(amtTotalText.getText().toString());
                break;
            case R.id.account_num_text:
            case R.id.go_to_bind_card:
                // Request code 6 lets the host activity recognise this result, and refreshBankCard
                // reloads the card list.
                ARouter.getInstance().build("/cactus/aty/bank_card_list")
                        .withString("model", "0")
                        .navigation((Activity) mContext, 6);
                break;
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                try {
                    // Any exception from parsing the amount in validCashDraw ends up as an
                    // invalid-amount toast.
                    if (validCashDraw()) {
                        showInputPwdPopWindow("", 0);
                    }
                } catch (Exception e) {
                    ToastUtils.showShortToast("请输入合法的金额");
                }
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;

        // Relies on setUserInfo having run before attach; otherwise the flag is still false here.
        if (isSetPwd) {
            showInputPwdPopWindow("", 1);
            ToastUtils.showShortToast("为了您的资金安全，请先设置提现密码");
        }

        // Both requests are made again on every attach.
        mPresenter.doGetUserTotalAmt();
        mPresenter.doGetUserBankList();
    }

    public void refreshBankCard() {
        mPresenter.doGetUserBankList();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;

        // Closing the popups on detach keeps them from outliving this view.
        dismissPopupWindow();
    }

    @Override
    public void onInputPwd(String pwd) {
        // 金额由元转换为分
        BigDecimal money = new BigDecimal(cashDrawAmtText.getText().toString()).multiply(new BigDecimal(100));
        // toBigInteger drops anything below one cent. For example, "12.3" becomes 1230.
        mPresenter.doCashDraw(money.toBigInteger().toString(), pwd, mCardId);
    }

    @Override
    public void setPWd(String password) {
        // The password is held for the SMS step. dismissPopupWindow clears the password input, and
        // then the SMS popup opens showing the bound mobile number.
        mSetPwd = password;
        dismissPopupWindow();
        showInputSMSPopWindow(String.format("为了保证资金安全,系统会向您绑定的手机号%s发送短信验证码，请注意查收。", mUserInfo.mobile));
    }

    @Override
    public void onPwdWindowCallFinish() {
        ((Activity) mContext).finish();
    }

    @Override
    public void onInputSMS(String codeDesc) {
        mCodeDesc = codeDesc;

        // mSetPwd stays null unless setPWd ran, so an SMS code alone cannot set a password.
        if (mSetPwd != null) {
            mPresenter.doSetCashDrawPwd(mSetPwd, mCodeDesc, mCodeMark);
        } else {
            ToastUtils.showShortToast("请输入密码");
        }
    }

    @Override
    public void sendSMS() {
        // mUserInfo must have been set by setUserInfo before this is called.
        mPresenter.doSendSms(mUserInfo.mobile);
    }

    @Override
    public void onSendSMSCallFinish() {
        ((Activity) mContext).finish();
    }
}
