/*
 * Screen for changing the pay password. It shows a title bar with a back action on the left and a
 * check icon on the right, above fields for the current, new and repeated password. Tapping the
 * check validates the fields locally and passes the two passwords to editLoginPWD, which adds the
 * token and a sign and sends them asynchronously. Success closes the screen; any other outcome
 * shows a toast and keeps the screen open.
 */
package com.velvovel.android.cactus.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ModifyLoginPwdActivity extends BaseActivity {
    /**
     * Set by ModifyLoginPwdActivity_ViewBinding; all six view fields are null until binding runs
     * and are reset to null by unbind.
     */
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

    @Override
    protected int initLayout() {
        // ModifyPayPwdActivity uses the same layout id, so the field ids bound here must exist in
        // it for both screens.
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after super.onCreate, so they must already be bound by
        // then or this throws a NullPointerException.
        txtMainTitle.setText("修改登录密码");
        //左排侧注册监听
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //右排侧注册监听
        Drawable drawableRight = getResources().getDrawable(R.drawable.baseline_check_white_24);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; a drawable with empty bounds would not appear.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        //给右边放一个图片
        txtRightTitle.setCompoundDrawables(null, null, drawableRight, null);
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orgPwd = Objects.requireNonNull(orgPwdEditText.getText()).toString();
                String newPwd = Objects.requireNonNull(newPwdEditText.getText()).toString();
                String repeatPwd = Objects.requireNonNull(pwdRepeatEditText.getText()).toString();
                // An empty field is checked before the match check, so an empty current password
                // gets the empty-field toast even when the new values agree; either failure sends
                // no request.
                if (orgPwd.isEmpty() || newPwd.isEmpty() || repeatPwd.isEmpty()) {
                    ToastUtil.show(getApplicationContext(), "输入不能为空");
                    return;
                }
                // The comparison is exact, so "abc" and "abc " count as different.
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
     * Changes the caller's map. The token is put in before the sign, so make_sign receives
     * new_password, old_password and token, and the sign entry is added only after make_sign
     * returns. The call returns at once, and the result arrives in the callback.
     */
    public void editLoginPWD(Map<String, String> params) {
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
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
                // server's respmsg and keeps the typed values so the user can retry.
                if (baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), "修改成功!");
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A transport failure shows a fixed message, not a server message, and leaves the
                // screen open.
                ToastUtil.show(getApplicationContext(), "修改失败,请检查网络后重试");
            }
        });
    }

}
