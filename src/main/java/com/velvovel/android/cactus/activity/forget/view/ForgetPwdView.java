/*
 * Builds the reset form and drives its flow. The user first taps the timer button, which checks
 * the mobile number and both password fields and asks the presenter to send an SMS; on success the
 * code mark returned by the server is stored and the countdown starts. The reset button then
 * checks the passwords again, plus the typed code and the stored mark, and sends mobile, mark,
 * code and password through the presenter. Presenter callbacks dismiss the shared, lazily created
 * loading dialog, and a successful reset finishes the hosting activity.
 */
package com.velvovel.android.cactus.activity.forget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.forget.presenter.ForgetPwdPresenter;
import com.velvovel.android.cactus.activity.forget.presenter.inter.IForgetPwdPresenter;
import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.cactus.view.TimeButton;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

public class ForgetPwdView extends FrameLayout implements IForgetPwdPresenter.View {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.pwd_edit_text_repeat)
    EditText pwdEditTextRepeat;
    @BindView(R.id.repeat_visible_btn)
    ImageView repeatVisibleBtn;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.timer_btn)
    TimeButton timerBtn;
    @BindView(R.id.forget_button)
    FrameLayout forgetButton;

    /**
     * Created on first use by getLoadingDialog and reused for every request.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Set only by sendSmsSuccess; it stays null until an SMS request succeeds, which blocks the
     * reset button through validSmsCode.
     */
    private String mCodeMark;
    private IForgetPwdPresenter.Presenter mPresenter;

    public ForgetPwdView(@NonNull Context context) {
        super(context);
        // The presenter is created before initView, so it exists by the time any bound click can
        // reach onClick.
        mPresenter = new ForgetPwdPresenter(this);
        initView();
    }

    public ForgetPwdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPresenter = new ForgetPwdPresenter(this);
        initView();
    }

    private void initView() {
        // Inflates into this frame using the activity as context, then binds the annotated fields
        // and click handlers.
        View rootView = inflate(Utils.getActivity(this), R.layout.view_forget_pwd, this);
        ButterKnife.bind(this, rootView);

        txtMainTitle.setText("密码重置");
        txtRightTitle.setVisibility(GONE);

        // Selected means masked: onClick pairs the selected state with
        // PasswordTransformationMethod, so both eye buttons start in the masked state.
        visibleBtn.setSelected(true);
        repeatVisibleBtn.setSelected(true);

        // Paired with timerBtn.onDestroy in onDetachedFromWindow.
        timerBtn.onCreate();
    }


    @Override
    public void forgetPwdSuccess() {
        getLoadingDialog().dismiss();
        ToastUtils.showShortToast("密码重置成功, 请重新登录");
        // Finishing the activity removes the form; the toast has already been queued, so it still
        // shows.
        Utils.getActivity(this).finish();
    }

    @Override
    public void forgetPwdFail() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void sendSmsSuccess(Sms sms) {
        // The mark from the response's nested data is what the reset request later sends as
        // code_mark; a repeated send overwrites it.
        mCodeMark = sms.data.data;
        ToastUtils.showShortToast("短信发送成功，请注意查收");
        timerBtn.enableTime(true);

        getLoadingDialog().dismiss();
    }

    @Override
    public void sendSmsFail() {
        getLoadingDialog().dismiss();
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
    public void setPresenter(IForgetPwdPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void needReLogin() {

    }

    @OnClick({R.id.txt_left_title, R.id.visible_btn, R.id.repeat_visible_btn, R.id.timer_btn, R.id.forget_button})
    @SuppressLint("InvalidR2Usage")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                Utils.getActivity(ForgetPwdView.this).finish();
                break;
            case R.id.visible_btn:
                // Toggles the field: an unselected (visible) field becomes masked, and a selected
                // (masked) one becomes plain text.
                if (!visibleBtn.isSelected()) {
                    visibleBtn.setSelected(true);
                    pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    visibleBtn.setSelected(false);
                    pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.repeat_visible_btn:
                if (!repeatVisibleBtn.isSelected()) {
                    repeatVisibleBtn.setSelected(true);
                    pwdEditTextRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    repeatVisibleBtn.setSelected(false);
                    pwdEditTextRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.timer_btn:
                // Passwords must be filled and match before a code can be requested, not just the
                // mobile number.
                if (validSendSMS(mobileEditText.getText().toString().trim()) && validPwd()) {
                    mPresenter.doRemoteSendSms(mobileEditText.getText().toString().trim());
                }
                break;
            case R.id.forget_button:
                // Mobile and code are trimmed, but the password is sent exactly as typed, so
                // leading or trailing spaces become part of it.
                if (validPwd() && validSmsCode()) {
                    String mobile = mobileEditText.getText().toString().trim();
                    String code_desc = codeEditText.getText().toString().trim();
                    String password = pwdEditText.getText().toString();

                    mPresenter.doRemoteForgetPwd(mobile, mCodeMark, code_desc, password);
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timerBtn.onDestroy();
    }

    private boolean validSendSMS(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast("手机号不能为空");
            return false;
        }

        if (!CommonUtil.isMobileNO(mobile)) {
            ToastUtils.showShortToast("手机号不能为空");
            return false;
        }
        return true;
    }

    private boolean validSmsCode() {
        // The untrimmed text is checked here, while onClick sends the trimmed value.
        if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            ToastUtils.showShortToast("短信验证码不能为空");
            return false;
        }

        if (StringUtils.isEmpty(mCodeMark)) {
            ToastUtils.showShortToast("请先接收短信验证码");
            return false;
        }
        return true;
    }

    private boolean validPwd() {
        String pwd = pwdEditText.getText().toString();
        String rPwd = pwdEditTextRepeat.getText().toString();

        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(rPwd)) {
            ToastUtils.showShortToast("密码不能为空");
            return false;
        }

        // Both fields are compared exactly, including whitespace; for example, "abc" and "abc "
        // count as different.
        if (!pwd.equals(rPwd)) {
            ToastUtils.showShortToast("两次输入的密码不一致");
            return false;
        }

        return true;
    }

    private LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(Utils.getActivity(this));
            // Touching outside the dialog does not dismiss it, so it stays until a presenter
            // callback dismisses it.
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }
}
