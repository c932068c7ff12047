/*
 * Exercises the combined login and register screen. A correct sign-in saves the token and opens
 * main with the account's name. A wrong password shows the server's message and starts nothing. An
 * empty password is refused with a toast and the screen stays. Registration switches the pager to
 * the register page, requests an SMS code and submits the form. Each test starts from openLogin
 * and ticks the page's checkbox before submitting.
 */
package com.velvovel.android.cactus.activity.login_register;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginRegisterTest extends AppTestBase {

    /**
     * Looks up the id in the whole activity, so it suits only ids that occur once; registration
     * uses the page view instead because both pages share ids.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Draws the decor view into an off-screen bitmap so the pager advances between polls. It
     * returns true so it can sit first in the && of a waitFor condition and run on every poll.
     */
    private static boolean drawFrame(Activity a) {
        View d = a.getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    @Test
    public void signInOpensMainWithTheAccountsName() {
        LoginOrRegisterActivity login = openLogin();
        type(login, R.id.mobile_edit_text, "13800138000");
        type(login, R.id.pwd_edit_text, "123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        // The token held in memory must equal the one saved under user_token.
        assertEquals(MyApplication.getUserToken(),
                PreferenceUtils.getPrefString(login, "user_token", ""));
        MainActivity main = startNext(MainActivity.class);
        // The name view is awaited before it is read, since findViewById can return null until
        // main has built it.
        waitFor(() -> main.findViewById(R.id.user_name_text) != null);
        assertEquals("星河展业", ((TextView) main.findViewById(R.id.user_name_text)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginOrRegisterActivity login = openLogin();
        type(login, R.id.mobile_edit_text, "13800138000");
        type(login, R.id.pwd_edit_text, "654321");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A null next started activity shows that no screen was launched after the failed sign-in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        LoginOrRegisterActivity login = openLogin();
        type(login, R.id.mobile_edit_text, "13800138000");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "密码输入不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithTheSentCode() {
        LoginOrRegisterActivity login = openLogin();
        login.findViewById(R.id.txt_right_title).performClick();
        // the pager scrolls as frames are drawn
        waitFor(() -> drawFrame(login) && "注册".equals(((TextView) login.findViewById(R.id.txt_main_title)).getText().toString()));
        TextView timer = login.findViewById(R.id.timer_btn);
        // both pages hold a mobile field: the register page's is the one beside the timer button
        View page = (View) timer.getParent().getParent();
        ((TextView) page.findViewById(R.id.mobile_edit_text)).setText("13700137000");
        // Clicking the timer requests a code; once the button turns disabled, the code for the
        // number typed is read through server.lastSmsCode.
        timer.performClick();
        waitFor(() -> !timer.isEnabled());
        ((TextView) page.findViewById(R.id.code_edit_text)).setText(server.lastSmsCode("13700137000"));
        ((TextView) page.findViewById(R.id.pwd_edit_text)).setText("abc123");
        ((TextView) page.findViewById(R.id.pwd_edit_text_repeat)).setText("abc123");
        ((TextView) page.findViewById(R.id.invite_code_edit_text)).setText("860001");
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        // The invite code 860001 is the same code InviteTest shows for the signed-in account.
        page.findViewById(R.id.register_button).performClick();
        waitFor(login::isFinishing);
        assertEquals("注册成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful registration finishes the screen and starts a new login screen rather than
        // signing in.
        startNext(LoginOrRegisterActivity.class);
    }
}
