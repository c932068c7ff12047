/*
 * Hosts the registration form as a custom layout that acts as the view half of the register
 * contract and handles its own clicks. Tapping the timer button validates the mobile number and
 * asks the presenter to send an SMS; a successful send stores the returned code mark and starts
 * the button's timer. Tapping register validates all fields, including that a code mark exists,
 * then passes them with the mark to the presenter. On success the token is saved, an analytics
 * event is logged, and the screen routes to the login-or-register page and finishes its activity.
 */
package com.velvovel.android.cactus.activity.login_register.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.login_register.presenter.RegisterPresenter;
import com.velvovel.android.cactus.activity.login_register.presenter.inter.IRegisterPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.cactus.view.TimeButton;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.CleanLeakUtils;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class RegisterView extends FrameLayout implements IRegisterPresenter.View, View.OnClickListener {
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.repeat_visible_btn)
    ImageView repeatVisibleBtn;
    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.pwd_edit_text_repeat)
    EditText pwdEditTextRepeat;
    @BindView(R.id.invite_code_edit_text)
    EditText inviteCodeEditText;
    @BindView(R.id.timer_btn)
    TimeButton timerBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.go_to_agree)
    TextView goToAgree;
    @BindView(R.id.register_button)
    FrameLayout registerButton;
    @BindView(R.id.logo_image)
    ImageView logoImage;

    /**
     * Filled only through setPresenter; onClick dereferences it.
     */
    IRegisterPresenter.Presenter mPresenter;

    private Activity mContext;
    /**
     * Reported by isActive; it is set on attach and cleared on detach.
     */
    private boolean isActive;

    public RegisterView(@NonNull Context context) {
        super(context);
        // The context must be an Activity; the cast throws otherwise, and the activity is needed
        // both to finish it and to build the loading dialog.
        mContext = (Activity) context;

        // Views are bound before the presenter is constructed, so the fields exist before any
        // presenter call reaches this view.
        initView();
        new RegisterPresenter(this);
    }

    public RegisterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // This constructor only stores the activity; it neither inflates the layout nor creates a
        // presenter.
        super(context, attrs);
        mContext = (Activity) context;
    }

    private void initView() {
        View view = inflate(mContext, R.layout.view_register, this);
        ButterKnife.bind(this, view);
        // The timer's lifecycle starts here and ends in onDetachedFromWindow with onDestroy.
        timerBtn.onCreate();
        timerBtn.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        visibleBtn.setOnClickListener(this);
        // Both toggles start selected, so the first tap on either one calls its setter with false
        // and applies password masking.
        visibleBtn.setSelected(true);
        repeatVisibleBtn.setOnClickListener(this);
        repeatVisibleBtn.setSelected(true);
        goToAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        goToAgree.getPaint().setAntiAlias(true);
        goToAgree.setOnClickListener(this);
        logoImage.setImageDrawable(getResources().getDrawable(MyApplication.APP_LOGO));
        goToAgree.setText(String.format(getResources().getString(R.string.user_agreement), getResources().getString(R.string.app_name)));
    }

    @Override
    @SuppressLint("InvalidR2Usage")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_button:
                String mobile = getMobile();
                String code = getCode();
                String inviteCode = getInviteCode();
                String pwd = getPwd();

                // The repeat password is read only for validation; doRegister gets pwd and the
                // code mark saved by the last successful SMS send.
                if (validRegister(mobile, code, pwd, getRepeatPwd(), inviteCode)) {
                    mPresenter.doRegister(mobile, pwd, mCodeMark, code, inviteCode, MyApplication.getAppSecret());
                }

                break;
            case R.id.visible_btn:
                if (!visibleBtn.isSelected()) {
                    setPwdVisible(true);
                } else {
                    setPwdVisible(false);
                }
                break;
            case R.id.repeat_visible_btn:
                if (!repeatVisibleBtn.isSelected()) {
                    setPwdRepeatVisible(true);
                } else {
                    setPwdRepeatVisible(false);
                }
                break;
            // Reuses the mobile variable declared in the register case; only the mobile number is
            // validated before sending.
            case R.id.timer_btn:
                mobile = getMobile();
                if (validSendSMS(mobile)) {
                    mPresenter.doSendSmS(mobile);
                }
                break;
            case R.id.go_to_agree:
                go2Agreement();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
        CleanLeakUtils.fixInputMethodManagerLeak(Utils.getContext());
        // The timer is stopped on detach, after the active flag has been cleared.
        timerBtn.onDestroy();
    }

    @Override
    public void setPresenter(IRegisterPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showLongToast(error);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public String getMobile() {
        // Returns the raw text without trimming; an empty field gives an empty string, which the
        // validators reject.
        return mobileEditText.getText().toString();
    }

    @Override
    public String getCode() {
        return codeEditText.getText().toString();
    }

    @Override
    public String getPwd() {
        return pwdEditText.getText().toString();
    }

    @Override
    public String getRepeatPwd() {
        return pwdEditTextRepeat.getText().toString();
    }

    @Override
    public String getInviteCode() {
        return inviteCodeEditText.getText().toString();
    }

    @Override
    public boolean validSendSMS(String mobile) {
        // Shared by the SMS button and by validRegister as its first check, so both paths show the
        // same mobile messages.
        if (mobile.isEmpty()) {
            ToastUtils.showShortToast("手机号不能为空！");
            return false;
        } else if (!CommonUtil.isMobileNO(mobile)) {
            ToastUtils.showShortToast("手机号格式有误！");
            return false;
        }
        return true;
    }

    @Override
    public boolean validRegister(String mobile, String code, String pwd, String repeatPwd, String inviteCode) {
        if (!validSendSMS(mobile))
            return false;
        else if (code.isEmpty()) {
            ToastUtils.showShortToast("手机验证码不能为空");
            return false;
        } else if (pwd.isEmpty() || repeatPwd.isEmpty()) {
            ToastUtils.showShortToast("密码不能为空");
            return false;
        } else if (!pwd.trim().equals(repeatPwd.trim())) {
            ToastUtils.showShortToast("两次输入的密码不一致");
            return false;
        } else if (inviteCode.isEmpty()) {
            ToastUtils.showShortToast("推荐码不能为空");
            return false;
        } else if (mCodeMark == null || mCodeMark.isEmpty()) {
            ToastUtils.showShortToast("请先获取手机验证码");
            return false;
        } else if (!checkbox.isChecked()) {
            ToastUtils.showShortToast("请仔细阅读并同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    public void registerSuccess(String token) {
        // Stores the token in the application and in preferences under user_token, logs the
        // registration event, then opens the login-or-register page and finishes this activity.
        ToastUtils.showShortToast("注册成功，请重新登录");
        MyApplication.setUserToken(token);
        PreferenceUtils.setPrefString(getContext(),"user_token",token);
        MobclickAgent.onEvent(mContext, Constants.UMENG_REG_SUCCESS_EVENT);
        ARouter.getInstance().build("/cactus/aty/login_or_register").navigation();
        mContext.finish();
    }
    /**
     * Set only by sendSmsSuccess and kept for the life of the view; a newer successful send
     * replaces it.
     */
    private String mCodeMark;
    @Override
    public void sendSmsSuccess(String codeMark) {
        mCodeMark = codeMark;
        ToastUtils.showShortToast("短信发送成功，请注意查收");
        // The timer is enabled only after a successful send; sendSmsError just shows the message.
        timerBtn.enableTime(true);
    }

    @Override
    public void sendSmsError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void go2Agreement() {
        ARouter.getInstance().build("/cactus/aty/web_view")
                .withString("WEB_URL", MyApplication.BLOG_DOMAIN+"/ysze/")
                .withString("TITLE_TEXT", "用户协议")
                .navigation();
    }

    @Override
    public void setPwdVisible(boolean isVisible) {
        // Selected state mirrors visibility: false masks the password, true shows plain text;
        // setPwdRepeatVisible does the same for the repeat field.
        visibleBtn.setSelected(isVisible);
        if (!isVisible)
            pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else
            pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void setPwdRepeatVisible(boolean isVisible) {
        repeatVisibleBtn.setSelected(isVisible);
        if (!isVisible)
            pwdEditTextRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else
            pwdEditTextRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void fetchUserInfoSuccess(Data_ userInfo) {
        // Unlike the login screen, this routes to the main page without a toast and without
        // storing the info in the application first.
        ARouter.getInstance().build("/cactus/aty/main")
                .withSerializable("userInfo",userInfo)
                .navigation();
        mContext.finish();
    }

    private LoadingDialog mLoadingDialog;

    public LoadingDialog getLoadingDialog() {
        // Created lazily once per view and then reused; touches outside it do not cancel it.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void needReLogin() {

    }
}
