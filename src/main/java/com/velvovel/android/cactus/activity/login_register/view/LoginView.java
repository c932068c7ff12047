/*
 * Hosts the login form as a custom layout that acts as the view half of the login contract.
 * Clicking login reads and validates the mobile number and password, then asks the presenter to
 * log in. On success the token is saved to the application and to preferences and user info is
 * requested; when that info arrives the screen routes to the main page and finishes the hosting
 * activity. A loading dialog is created lazily, and an active flag tracks whether the view is
 * attached to the window.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.cactus.activity.login_register.presenter.LoginPresenter;
import com.velvovel.android.cactus.activity.login_register.presenter.inter.ILoginPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.CleanLeakUtils;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

/**
 * 登录页面控件
 */
public class LoginView extends FrameLayout implements ILoginPresenter.View {
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.go_to_agree)
    TextView goToAgree;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.login_btn)
    FrameLayout loginBtn;
    @BindView(R.id.logo_image)
    ImageView logoImage;

    private ILoginPresenter.Presenter mPresenter;

    private Activity mContext;
    private boolean mActive;

    public LoginView(Context context) {
        super(context);
        // The context must be an Activity, since the cast throws otherwise; mContext is later
        // finished and used to build the loading dialog.
        mContext = (Activity) context;
        initView();
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
        initView();
    }

    private void initView() {
        // Binding must come before the following lines, which touch goToAgree and logoImage
        // through the fields it fills.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_login, this));
        // The new presenter is not kept here; mPresenter is only filled through setPresenter, and
        // the click handling relies on that.
        new LoginPresenter(this);
        goToAgree.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
        goToAgree.getPaint().setAntiAlias(true);
        mActive = true;
        logoImage.setImageDrawable(getResources().getDrawable(MyApplication.APP_LOGO));
        // Builds the agreement text by inserting the app name into the user_agreement format
        // string.
        goToAgree.setText(String.format(getResources().getString(R.string.user_agreement), getResources().getString(R.string.app_name)));
    }


    @Override
    public void needReLogin() {

    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void setPresenter(ILoginPresenter.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showLongToast(error);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared on detach so that isActive reports false once the view has left the window.
        mActive = false;
        CleanLeakUtils.fixInputMethodManagerLeak(Utils.getContext());
    }

    @Override
    public String getMobile() {
        String mobile = mobileEditText.getText().toString();
        if (!mobile.isEmpty())
            return mobile;
        return "";
    }

    @Override
    public String getPassword() {
        String pwd = pwdEditText.getText().toString();
        if (!pwd.isEmpty())
            return pwd;
        return "";
    }

    @Override
    public boolean validLogin(String mobile, String pwd) {
         // Checks run in order and stop at the first failure with a short toast: empty mobile,
         // mobile format, empty password, then the agreement checkbox; only when all of them pass
         // is the result true.
         if (mobile.isEmpty()) {
             ToastUtils.showShortToast("手机号输入不能为空！");
            return false;
        } else if (!CommonUtil.isMobileNO(mobile)) {
             ToastUtils.showShortToast("手机号输入格式有误！");
             return false;
        } else if (pwd.isEmpty()) {
             ToastUtils.showShortToast("密码输入不能为空！");
             return false;
        }else if(!checkbox.isChecked()){
             ToastUtils.showShortToast("请仔细阅读并同意用户协议");
             return false;
        }
        return true;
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
        // The button's selected state mirrors whether the password is shown: false applies
        // password masking, true shows plain text.
        visibleBtn.setSelected(isVisible);
        if (!isVisible)
            pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else
            pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void loginSuccess(Login login){
        // Uses the agencyId from the response as the push alias; the callback only logs the
        // message, whatever isSuccess is.
        MyApplication.getPushAgent().setAlias(login.data.data.agencyId, "alias_user_id",
                (isSuccess, message) -> Logger.d("设置别名成功 --> "+message));
        // The token is kept both in the application and in preferences under user_token before
        // user info is requested with it, so the info request is the second step of login.
        MyApplication.setUserToken(login.data.data.token);

        PreferenceUtils.setPrefString(mContext,"user_token",login.data.data.token);
        mPresenter.loadRemoteUserInfo(MyApplication.getAppSecret(),login.data.data.token);
    }

    @Override
    public void fetchUserInfoSuccess(Data_ userInfo) {
        ToastUtils.showShortToast("登录成功！");
        // Stores the fetched info in the application, passes it on to the main page, and finishes
        // the activity so that back does not return to login.
        MyApplication.setUserInfo(userInfo);
        ARouter.getInstance().build("/cactus/aty/main")
                .withSerializable("userInfo",userInfo)
                .navigation();
        mContext.finish();
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.visible_btn, R.id.tv_forgetPwd, R.id.login_btn, R.id.go_to_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.visible_btn:
                // Toggles by inverting the current selected state, e.g. selected (shown) leads to
                // setPwdVisible(false) and masking.
                if (!visibleBtn.isSelected()) {
                    setPwdVisible(true);
                } else {
                    setPwdVisible(false);
                }
                break;
            case R.id.tv_forgetPwd:
                ARouter.getInstance().build("/cactus/aty/forget_pwd").navigation();
                break;
            case R.id.login_btn:
                String mobile = getMobile();
                String pwd = getPassword();
                // No request is made when validation fails; the failing check has already shown
                // its toast.
                if (validLogin(mobile, pwd)) {
                    mPresenter.doLogin(mobile, pwd, MyApplication.getAppSecret());
                }
                break;
            case R.id.go_to_agree:
                go2Agreement();
                break;
        }
    }

    private LoadingDialog mLoadingDialog;

    public LoadingDialog getLoadingDialog() {
        // Created on first use and reused afterwards, bound to the activity and not dismissable by
        // touching outside it.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

}
