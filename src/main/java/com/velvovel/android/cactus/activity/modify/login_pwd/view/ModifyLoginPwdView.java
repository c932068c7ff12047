/*
 * Custom FrameLayout that is both the whole password change screen and its MVP view. Its
 * constructor creates the presenter first, which registers back through setPresenter, then
 * inflates the layout and binds the title bar and three password fields. A tap on the right title
 * passes the old and new passwords to the presenter. The presenter then calls back checkInput,
 * showLoading, hideLoading, showError and modifyPwdSuccess; a tap on the left title closes the
 * activity.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.view;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.modify.login_pwd.presenter.ModifyLoginPwdPresenter;
import com.velvovel.android.cactus.activity.modify.login_pwd.presenter.inter.IModifyLoginPwdPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.ViewManager;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class ModifyLoginPwdView extends FrameLayout implements IModifyLoginPwdPresenter.View {
    private Context mContext;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.org_pwd_edit_text)
    EditText orgPwdEditText;
    @BindView(R.id.new_pwd_edit_text)
    EditText newPwdEditText;
    @BindView(R.id.pwd_repeat_edit_text)
    EditText pwdRepeatEditText;
    private IModifyLoginPwdPresenter.Presenter mPresenter;
    private LoadingDialog mLoadingDialog;

    public ModifyLoginPwdView(@NonNull Context context) {
        super(context);
        mContext = context;
        // The presenter only stores this view here, so it can be created before initView binds the
        // fields; the fields are first read on a tap.
        mPresenter = new ModifyLoginPwdPresenter(this);
        initView();
    }

    public ModifyLoginPwdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView(){
        // Inflating with this as root attaches the layout inside the FrameLayout; binding has to
        // follow so the bound views already exist.
        View view = inflate(mContext,R.layout.view_modify_login_pwd, this);
        ButterKnife.bind(this, view);
        txtMainTitle.setText("修改登录密码");
        Drawable rightD = getResources().getDrawable(R.mipmap.baseline_check_white_24);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first or the check icon would have no size.
        rightD.setBounds(0, 0, rightD.getMinimumWidth(),
                rightD.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, rightD, null);
    }

    @Override
    public void modifyPwdSuccess() {
        // Order on success: close this activity, open the loading route, set the stored user token
        // to an empty string, then end the analytics profile session.
        ToastUtils.showShortToast("修改登录密码成功,请重新登录!");
        ViewManager.getInstance().finishActivity(Utils.getActivity(this));
        ARouter.getInstance().build("/cactus/aty/loading").navigation();
        PreferenceUtils.setPrefString(Utils.getContext(), "user_token", "");
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public boolean checkInput() {
        String orgPwd = orgPwdEditText.getText().toString();
        String newPwd = newPwdEditText.getText().toString();
        String pwdRepeat = pwdRepeatEditText.getText().toString();
        // Each of the three fields must pass StringUtils.isEmpty first, then the new password must
        // equal the repeat, so "abc1" and "abc2" fail at the second check.
        if (StringUtils.isEmpty(orgPwd)||StringUtils.isEmpty(newPwd)||StringUtils.isEmpty(pwdRepeat)){
            ToastUtils.showShortToast("输入不能为空");
            return false;
        }
        if (!newPwd.equals(pwdRepeat)){
            ToastUtils.showShortToast("两次输入密码不一致");
            return false;
        }

        return true;
    }

    private LoadingDialog getLoadingDialog() {
        // Created lazily once and reused, so showLoading and hideLoading act on the same dialog;
        // outside touches cannot cancel it while the request runs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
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
    public void setPresenter(IModifyLoginPwdPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    @SuppressLint("InvalidR2Usage")
    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                // The repeat field is not sent; it is only checked by checkInput, which the
                // presenter calls before sending.
                mPresenter.doModifyLoginPWD(orgPwdEditText.getText().toString(), newPwdEditText.getText().toString());
                break;
        }
    }
}
