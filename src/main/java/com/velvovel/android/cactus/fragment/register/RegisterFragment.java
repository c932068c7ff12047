/*
 * Runs a sign-up screen where a phone number first gets an SMS code, and then the full form is
 * sent to register. Tapping the timer button checks the number and posts a signed request; on
 * success the server's mark is stored in mCodeMark and the timer is started. Tapping the register
 * button checks every field, including that a mark exists, then posts a signed form. On success
 * the returned token is stored in BaseApplication and in preferences, and the host is told through
 * OnRegisterFragmentInteractionListener. The host context must implement that interface, or
 * onAttach throws.
 */
package com.velvovel.android.cactus.fragment.register;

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
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.util.CommonUtil;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.TimeButton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RegisterFragment extends BaseFragment {
    @BindView(R.id.timer_btn)
    TimeButton timerBtn;
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.register_button)
    FrameLayout registerButton;

    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.pwd_edit_text_repeat)
    EditText pwdEditTextRepeat;
    @BindView(R.id.invite_code_edit_text)
    EditText inviteCodeEditText;
    Unbinder unbind;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.repeat_visible_btn)
    ImageView repeatVisibleBtn;
    @BindView(R.id.go_to_agree)
    TextView goToAgree;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Stays empty until a send-SMS request succeeds, so validRegister refuses to register before
     * then. Only a successful response overwrites it, so a later failed send keeps the earlier
     * mark. It is sent as code_mark.
     */
    private String mCodeMark = "";
    private String pwdText = "";
    private String pwdRepeatText = "";

    /**
     * Set in onAttach and cleared in onDetach; the send and register click handlers do nothing
     * while it is null.
     */
    private OnRegisterFragmentInteractionListener mListener;


    public RegisterFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding must come first, because every view field used below is null until this call
        // fills it.
        unbind = ButterKnife.bind(this, view);
        // Paired with timerBtn.onDestroy in onDestroyView.
        timerBtn.onCreate();
        timerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the register path, this reads the number without trim(), so any
                // surrounding spaces reach validSendSMS as typed.
                String mobile = mobileEditText.getText().toString();
                if(mListener != null && validSendSMS(mobile)) {
                    doSendSMS(mobile);
                } 
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mobileEditText.getText().toString().trim();
                String code = codeEditText.getText().toString().trim();
                String pwd = pwdEditText.getText().toString().trim();
                String pwdRepeat = pwdEditTextRepeat.getText().toString().trim();
                String inviteCode = inviteCodeEditText.getText().toString().trim();
                // Only when every check passes does doRegister get the current mCodeMark together
                // with the typed code.
                if(mListener != null && validRegister(mobile, code, pwd, pwdRepeat, inviteCode)) {
                    doRegister(mobile, pwd, mCodeMark, code, inviteCode);
                } 
            }
        });
        visibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        repeatVisibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!repeatVisibleBtn.isSelected()) {
                    repeatVisibleBtn.setSelected(true);
                    pwdEditTextRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    repeatVisibleBtn.setSelected(false);
                    pwdEditTextRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        // Starts selected, like visibleBtn, so the first tap unmasks the repeat field.
        repeatVisibleBtn.setSelected(true);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on in the next line.
        goToAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        goToAgree.getPaint().setAntiAlias(true);
        goToAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onRegisterGoToUserPrivacy();
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context here lets the fragment call back its host without knowing the
        // activity class; any other host fails at attach time.
        if (context instanceof OnRegisterFragmentInteractionListener) {
            mListener = (OnRegisterFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private boolean validRegister(String mobile, String code, String pwd, String pwdRepeat, String inviteCode) {
        boolean valid = validSendSMS(mobile);

        if (!valid) {
            return false;
        }
        if (code.isEmpty()) {
            ToastUtil.show(getContext(), "手机验证码不能为空");
            return false;
        }
        if (pwd.isEmpty() || pwdRepeat.isEmpty()) {
            ToastUtil.show(getContext(), "密码不能为空");
            return false;
        }
        if (!pwd.trim().equals(pwdRepeat.trim())) {
            ToastUtil.show(getContext(), "两次输入的密码不一致");
            return false;
        }
        if (inviteCode.isEmpty()) {
            ToastUtil.show(getContext(), "推荐码不能为空");
            return false;
        }
        if (mCodeMark.isEmpty()) {
            ToastUtil.show(getContext(), "请先获取手机验证码");
            return false;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.show(getContext(), "请仔细阅读并同意用户协议");
            return false;
        }
        return true;
    }

    /**
     * Shared by the SMS and register paths. The empty check runs before CommonUtil.isMobileNO, so
     * a blank field gets its own message.
     */
    private boolean validSendSMS(String mobile) {
        if (mobile.isEmpty()) {
            ToastUtil.show(getContext(), "手机号不能为空");
            return false;
        }
        if (!CommonUtil.isMobileNO(mobile)) {
            ToastUtil.show(getContext(), "手机号格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clicks and late network responses after detach do not reach the old
        // host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind.unbind(), which sets timerBtn to null.
        timerBtn.onDestroy();
        unbind.unbind();
    }

    public interface OnRegisterFragmentInteractionListener {
        void onRegisterSuccess();

        void onRegisterGoToUserPrivacy();
    }

    /**
     * Sends the number with a signature. The signature is computed over the map before the "sign"
     * key is added, so it never covers itself.
     */
    private void doSendSMS(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        String sign = SignUtil.make_sign(map, Constants.APP_SECRET);
        map.put("sign", sign);
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.sample.example/validate/code/signup/send")
                        .setRequestType(1)
                        .addParams(map)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        BaseData<Data> returnValue = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        // Success is only respcd "0000". In that case data.data becomes the mark
                        // and the countdown is enabled; timerBtn is null-checked because the view
                        // may be unbound before the response arrives.
                        if (returnValue.respcd.equals("0000")) {
                            mCodeMark = returnValue.data.data;
                            ToastUtil.show(getContext(), "短信发送成功，请注意查收");
                            if (timerBtn != null) {
                                timerBtn.enableTime(true);
                            }
                        } else {
                            // Any other code shows the server's respmsg unchanged.
                            ToastUtil.show(getContext(), returnValue.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Shows the library's failure detail text as the toast.
                        ToastUtil.show(getContext(), info.getRetDetail());
                    }
                }
        );
    }

    /**
     * The application context is taken here, while the fragment is attached, so the later
     * preference write does not depend on the fragment. codeMark is the server mark from
     * doSendSMS; codeDesc is the code the user typed.
     */
    private void doRegister(String mobile, String password, String codeMark, String codeDesc, String recommendCode) {
        final Context appContext = getContext().getApplicationContext();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code_mark", codeMark);
        map.put("code_desc", codeDesc);
        map.put("recommend_code", recommendCode);
        // Signed over all five fields before "sign" is added, in the same way as doSendSMS.
        String sign = SignUtil.make_sign(map, Constants.APP_SECRET);
        map.put("sign", sign);
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://api.sample.example/agency/simple/signup")
                        .setRequestType(1)
                        .addParams(map)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        BaseData<Data> returnValue = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        if (returnValue.respcd.equals("0000")) {
                            ToastUtil.show(getContext(), "注册成功！");
                            // Here data.data is the user token. It is kept in memory and also
                            // under the "user_token" preference key.
                            BaseApplication.setUserToken(returnValue.data.data);
                            PreferenceUtils.setPrefString(appContext, "user_token", returnValue.data.data);
                            // The host may have detached while the request was in flight.
                            if (mListener != null) {
                                mListener.onRegisterSuccess();
                            }
                        } else {
                            ToastUtil.show(getContext(), returnValue.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtil.show(getContext(), info.getRetDetail());
                    }
                }
        );
    }
}
