/*
 * Screen for changing the pay password. It shows a back action, a check icon and fields for the
 * current, new and repeated password. Tapping the check rejects empty or differing input locally
 * and passes the two passwords to editLoginPWD, which appends the token and a sign built with the
 * key from MyApplication and sends the request asynchronously. Only a success code closes the
 * screen; other outcomes show a toast and keep it open.
 */
package com.velvovel.android.cactus.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.common.utils.SignUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ModifyPayPwdActivity extends BaseActivity {
    /**
     * Set by ModifyPayPwdActivity_ViewBinding; the three input fields are TextInputEditText here,
     * and the binding casts to that type.
     */
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.org_pwd_edit_text)
    TextInputEditText orgPwdEditText;
    @BindView(R.id.new_pwd_edit_text)
    TextInputEditText newPwdEditText;
    @BindView(R.id.pwd_repeat_edit_text)
    TextInputEditText pwdRepeatEditText;

    @Override
    protected int initLayout() {
        // The same layout id as the login-password screen, so the ids bound above are shared by
        // both screens.
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after super.onCreate, so binding must be done by then.
        txtMainTitle.setText("修改支付密码");
        //左排侧注册监听
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //右排侧注册监听
        Drawable drawableRight = getResources().getDrawable(R.drawable.baseline_check_black_36);
        // The drawable needs explicit bounds before setCompoundDrawables, or it is drawn with
        // empty bounds and not seen.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        //给右边放一个图片
        txtRightTitle.setCompoundDrawables(null, null, drawableRight, null);
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextInputEditText.getText may be declared nullable, so requireNonNull makes that
                // case fail here instead of at toString.
                String orgPwd = Objects.requireNonNull(orgPwdEditText.getText()).toString();
                String newPwd = Objects.requireNonNull(newPwdEditText.getText()).toString();
                String repeatPwd = Objects.requireNonNull(pwdRepeatEditText.getText()).toString();
                // Empty input is checked first, then equality, so a single tap shows at most one
                // toast and sends nothing when either check fails.
                if (orgPwd.isEmpty() || newPwd.isEmpty() || repeatPwd.isEmpty()) {
                    ToastUtil.show(getApplicationContext(), "输入不能为空");
                    return;
                }
                if (!newPwd.equals(repeatPwd)) {
                    ToastUtil.show(getApplicationContext(), "两次输入密码不一致");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("new_password", newPwd);
                params.put("old_password", orgPwd);
                editLoginPWD(params);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Changes the caller's map. The token goes in before the sign, so make_sign sees both
     * passwords and the token. The key is read as getInitBean().data.data.newKey, so that chain
     * must be loaded before this runs.
     */
    public void editLoginPWD(Map<String, String> params) {
        params.put("token", MyApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, MyApplication.getInitBean().data.data.newKey));
        doHttpAsync(new HttpInfo.Builder()
                .setRequestType(1)
                .addParams(params)
                .setUrl("https://api.cactus-service.example/agency/password/modify")
                .build(), new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData baseData = info.getRetDetail(new TypeToken<BaseData>() {
                }.getType());
                // Only a respcd of exactly "0000" closes the screen; any other code shows the
                // server's respmsg and keeps the input.
                if (baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "修改成功!");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A network failure keeps the screen and the entered values, showing a fixed retry
                // message.
                ToastUtil.show(getApplicationContext(), "修改失败，请稍后重试");
            }
        });
    }

}
