/*
 * Walks the password reset from the login screen. It fills the mobile number and the new password
 * twice, requests an SMS code, types the code read through server.lastSmsCode and submits. It then
 * signs in with the new password and reaches the main screen. The login activity stays open under
 * the reset screen, so its views are used again once the reset finishes.
 */
package com.velvovel.android.cactus.activity.forget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ForgetPwdTest extends AppTestBase {

    /**
     * Sets the text directly instead of typing keys; text watchers on the field still run through
     * setText.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void resetThePasswordThenSignInWithIt() {
        LoginOrRegisterActivity login = openLogin();

        login.findViewById(R.id.tv_forgetPwd).performClick();
        ForgetPwdActivity forget = startNext(ForgetPwdActivity.class);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.mobile_edit_text, "13900139000");
        type(root, R.id.pwd_edit_text, "newpass1");
        type(root, R.id.pwd_edit_text_repeat, "newpass1");
        root.findViewById(R.id.timer_btn).performClick();
        // The timer button turning disabled marks that the code request was made, so the code is
        // read only after this wait.
        waitFor(() -> !root.findViewById(R.id.timer_btn).isEnabled());
        type(root, R.id.code_edit_text, server.lastSmsCode("13900139000"));
        root.findViewById(R.id.forget_button).performClick();
        waitFor(forget::isFinishing);
        assertEquals("密码重置成功, 请重新登录", ShadowToast.getTextOfLatestToast());

        // The login button's parent is used as root, so the mobile and password fields found are
        // the login page's, not other fields with the same ids.
        View loginPage = (View) login.findViewById(R.id.login_btn).getParent();
        type(loginPage, R.id.mobile_edit_text, "13900139000");
        type(loginPage, R.id.pwd_edit_text, "newpass1");
        ((CheckBox) loginPage.findViewById(R.id.checkbox)).setChecked(true);
        loginPage.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        startNext(MainActivity.class);
    }
}
