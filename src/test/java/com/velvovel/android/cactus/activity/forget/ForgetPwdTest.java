package com.velvovel.android.cactus.activity.forget;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPwdTest extends AppTestBase {

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void resetThePasswordThenSignInWithIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoadingActivity loading = startNext(LoadingActivity.class);
        waitFor(loading::isFinishing);
        LoginOrRegisterActivity login = startNext(LoginOrRegisterActivity.class);
        waitFor(() -> login.findViewById(R.id.tv_forgetPwd) != null);

        login.findViewById(R.id.tv_forgetPwd).performClick();
        ForgetPwdActivity forget = startNext(ForgetPwdActivity.class);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.mobile_edit_text, "13900139000");
        type(root, R.id.pwd_edit_text, "newpass1");
        type(root, R.id.pwd_edit_text_repeat, "newpass1");
        root.findViewById(R.id.timer_btn).performClick();
        waitFor(() -> !root.findViewById(R.id.timer_btn).isEnabled());
        type(root, R.id.code_edit_text, server.lastSmsCode("13900139000"));
        root.findViewById(R.id.forget_button).performClick();
        waitFor(forget::isFinishing);
        assertEquals("密码重置成功, 请重新登录", ShadowToast.getTextOfLatestToast());

        View loginPage = (View) login.findViewById(R.id.login_btn).getParent();
        type(loginPage, R.id.mobile_edit_text, "13900139000");
        type(loginPage, R.id.pwd_edit_text, "newpass1");
        ((CheckBox) loginPage.findViewById(R.id.checkbox)).setChecked(true);
        loginPage.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        startNext(MainActivity.class);
    }
}
