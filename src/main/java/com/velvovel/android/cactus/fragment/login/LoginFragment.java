/*
 * Shows the mobile-and-password login screen, validates the input and posts a signed login
 * request, then hands navigation to the host activity. onCreateView binds the views and wires the
 * clicks. The login click runs isValidLogin, which also stores the typed text in mMobile and mPwd,
 * and calls doLogin only if that check passes. A successful reply stores the token before
 * onLoginSuccess fires, and the host must implement OnLoginFragmentInteractionListener, which
 * onAttach checks.
 */
package com.velvovel.android.cactus.fragment.login;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.login.Login;
import com.velvovel.android.cactus.util.CommonUtil;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoginFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.login_btn)
    FrameLayout loginBtn;
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.tv_forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.go_to_agree)
    TextView goToAgree;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * Filled by isValidLogin from the text fields; the login click reads them right after that
     * call and trims them only when passing them to doLogin.
     */
    String mMobile = "";
    String mPwd = "";

    /**
     * Checks in a fixed order and stops at the first failure with a toast: empty mobile, a mobile
     * that CommonUtil.isMobileNO rejects, empty password, then an unchecked agreement box. For
     * example, an empty mobile with an unchecked box shows only the empty-mobile message.
     */
    private boolean isValidLogin() {
        mMobile = Objects.requireNonNull(mobileEditText.getText()).toString();
        mPwd = Objects.requireNonNull(pwdEditText.getText()).toString();
        if (mMobile.isEmpty()) {
            ToastUtil.show(getContext(), "手机号输入不能为空！");
            return false;
        } else if (!CommonUtil.isMobileNO(mMobile)) {
            ToastUtil.show(getContext(), "手机号输入格式有误！");
            return false;
        } else if (mPwd.isEmpty()) {
            ToastUtil.show(getContext(), "密码输入不能为空！");
            return false;
        } else if (!checkBox.isChecked()) {
            ToastUtil.show(getContext(), "请仔细阅读并同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binds the @BindView fields, which every listener below uses, so this must run first;
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidLogin()) {
                    doLogin(mMobile.trim(), mPwd.trim());
                }
            }
        });
        visibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected means masked: clicking a selected button clears it and shows the
                // password as plain text, and clicking an unselected one masks it again.
                if (!visibleBtn.isSelected()) {
                    visibleBtn.setSelected(true);
                    pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    visibleBtn.setSelected(false);
                    pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        visibleBtn.setSelected(true);
        forgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳到忘记密码页
                mListener.onForgetPwd();
            }
        });
        // 加下划线
        goToAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        goToAgree.getPaint().setAntiAlias(true);
        goToAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳到用户协议页
                mListener.onLoginGoToUserPrivacy();
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, and any other host fails at attach time
        // with a RuntimeException, so the click handlers and callbacks call mListener without a
        // type check.
        if (context instanceof OnLoginFragmentInteractionListener) {
            mListener = (OnLoginFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private OnLoginFragmentInteractionListener mListener;

    @Override
    protected void initData() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnLoginFragmentInteractionListener {
        void onLoginFragmentInteraction(Bundle bundle);

        void onLoginSuccess();

        void onForgetPwd();

        void onLoginGoToUserPrivacy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * Builds the mobile and password parameters, signs them with the app secret and sends them
     * asynchronously; replies arrive in the Callback below.
     */
    private void doLogin(String mobile, String password) {
        Map<String, String>  params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // The sign is computed before it is put into the map, so it covers only mobile and
        // password, not itself.
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        final HttpInfo info = HttpInfo.Builder().setUrl("https://api.example/agency/login/by/mobile").setRequestType(1).addParams(params).build();
        doHttpAsync(info, new Callback(){
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // The response can be null, so the body is logged only when one exists; the user
                // is shown retDetail in either case.
                if (info.getResponse() != null) {
                    OakLog.d(Objects.requireNonNull(info.getResponse().body()).toString());
                }
                String retDetail = info.getRetDetail();
                ToastUtil.show(getContext(), retDetail);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // A TypeToken keeps the generic BaseData<Login> type, which a plain class literal
                // would lose to erasure, so the reply parses into the nested Login model.
                Type baseDataType = new TypeToken<BaseData<Login>>(){}.getType();
                BaseData<Login> baseData = info.getRetDetail(baseDataType);
                // Only the code "0000" is handled as success; any other code shows respmsg as a
                // toast and leaves the stored token unchanged.
                if (baseData.respcd.equals("0000")) {
                    ToastUtil.show(getContext(), "登录成功！");
                    // The token is kept both in the application, where later requests read it, and
                    // in preferences under "user_token" so it outlives the process, before the
                    // host is told to move on.
                    BaseApplication.setUserToken(baseData.data.data.token);
                    PreferenceUtils.setPrefString(getContext(), "user_token", baseData.data.data.token);
                    mListener.onLoginSuccess();
                } else {
                    ToastUtil.show(getContext(), baseData.respmsg);
                }
            }
        });
    }
}
