/*
 * Resets a forgotten password using the phone number, an SMS code and a new password typed twice.
 * The timer button checks the phone and both passwords, then requests an SMS. On success it stores
 * the returned code mark in mCodeMark and starts the timer. The submit button needs matching
 * passwords, a typed code and a stored mark, then posts all four values signed with the app secret
 * and closes on success. Two eye buttons switch each password field between masked and plain text.
 */
package com.velvovel.android.cactus.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Data;
import com.velvovel.android.cactus.util.CommonUtil;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.TimeButton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.timer_btn)
    TimeButton timerBtn;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R.id.pwd_edit_text_repeat)
    EditText pwdEditTextRepeat;
    @BindView(R.id.forget_button)
    FrameLayout forgetButton;
    @BindView(R.id.visible_btn)
    ImageView visibleBtn;
    @BindView(R.id.repeat_visible_btn)
    ImageView repeatVisibleBtn;

    /**
     * Set only by a successful SMS request and sent back with the reset; until it is set,
     * validSmsCode blocks submission.
     */
    private String mCodeMark;


    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtMainTitle.setText("密码重置");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭这个页面
                finish();
            }
        });
        // The right title is not used on this screen, so it is hidden.
        txtRightTitle.setVisibility(View.GONE);
        //小眼睛大开关
        visibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means masked. Example: the button starts selected, so the first tap
                // takes the else branch, clears the selection and shows the text in plain form.
                if(!visibleBtn.isSelected()){
                    visibleBtn.setSelected(true);
                    pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    visibleBtn.setSelected(false);
                    pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        visibleBtn.setSelected(true);

        repeatVisibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!repeatVisibleBtn.isSelected()){
                    repeatVisibleBtn.setSelected(true);
                    pwdEditTextRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    repeatVisibleBtn.setSelected(false);
                    pwdEditTextRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        repeatVisibleBtn.setSelected(true);
        // Paired with timerBtn.onDestroy in this activity's onDestroy.
        timerBtn.onCreate();
        timerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mobileEditText.getText().toString().trim();
                // The && stops at the first failing check, so the user sees one toast at a time,
                // and the passwords must already match before an SMS can be requested.
                if (validSendSMS(phone) && validPwd()) {
                    doSendSMS(phone);
                }
            }
        });
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validPwd() && validSmsCode()) {
                    String phone = mobileEditText.getText().toString().trim();
                    String smsCode = codeEditText.getText().toString().trim();
                    // The password is sent untrimmed, unlike the phone and code, so leading or
                    // trailing spaces become part of it.
                    String pwd = pwdEditText.getText().toString();
                    doForgetPwd(phone, mCodeMark, smsCode, pwd);
                }
            }
        });
    }

    private void doForgetPwd(String mobile, String codeMark, String codeDesc,String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code_mark", codeMark);
        params.put("code_desc", codeDesc);
        params.put("password", password);
        // Signed with the app secret and with no user token, and the signature is put last so that
        // it covers every other parameter.
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://server.example/agency/password/forget")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData<Data> base = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                // Only respcd "0000" is success; anything else shows the server's message and
                // keeps the screen open.
                if (base.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "密码重置成功！");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), base.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    /**
     * Rejects an empty number first, then any that CommonUtil.isMobileNO does not accept.
     */
    private boolean validSendSMS(String phone) {
        if (phone.isEmpty()) {
            ToastUtil.show(this, "手机号不能为空");
            return false;
        }
        if (!CommonUtil.isMobileNO(phone)) {
            ToastUtil.show(this, "手机号不能为空");
            return false;
        }
        return true;
    }
    private boolean validSmsCode() {
        if (codeEditText.getText().toString().isEmpty()) {
            ToastUtil.show(this, "短信验证码不能为空");
            return false;
        }
        // Both null and empty count as "no code requested yet".
        if (mCodeMark == null || mCodeMark.isEmpty()) {
            ToastUtil.show(this, "请先接收短信验证码");
            return false;
        }
        return true;
    }
    /**
     * Compares the raw text of both fields, so "abc" and "abc " count as different passwords.
     */
    private boolean validPwd() {
        String pwd = pwdEditText.getText().toString();
        String p = pwdEditTextRepeat.getText().toString();
        if(pwd.isEmpty() || p.isEmpty()){
            ToastUtil.show(this, "密码不能为空");
            return false;
        }
        if (!pwd.equals(p)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return false;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        // The timer button is shut down before the base class tears the activity down.
        timerBtn.onDestroy();
        super.onDestroy();
    }
    private void doSendSMS(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://server.example/validate/code/login/pwd/forget")
                .setRequestType(1)
                .addParams(params)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData<Data> base = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                }.getType());
                if (base.respcd.equals("0000")) {
                    // Stores the mark the reset request must echo back.
                    mCodeMark = base.data.data;
                    ToastUtil.show(getApplicationContext(), "短信发送成功，请注意查收");
                    // The countdown starts only after the server accepts the SMS request; on an
                    // error response it stays off.
                    timerBtn.enableTime(true);
                } else {
                    ToastUtil.show(getApplicationContext(), base.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

}
