/*
 * Changes the login password through the settings screen and checks the result on the server. It
 * signs in, opens settings through ARouter, taps the password card, fills in the old password and
 * the new one twice, and submits. After the modify screen finishes, it checks that the stored
 * token was cleared and that only the new password now logs in.
 */
package com.velvovel.android.cactus.activity.modify;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.modify.login_pwd.ModifyLoginPwdActivity;
import com.velvovel.android.cactus.activity.setting.SettingActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.PreferenceUtils;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** In a class of its own: the changed password stays on this class's server. */
public class LoginPasswordTest extends AppTestBase {

    @Test
    public void newLoginPasswordSignsInAndTheOldOneDoesNot() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/setting_activity")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        startNext(SettingActivity.class).findViewById(R.id.modify_user_pwd_card).performClick();
        // Idles the main looper so the click's queued work runs before the next started activity
        // is read.
        shadowOf(getMainLooper()).idle();
        ModifyLoginPwdActivity modify = startNext(ModifyLoginPwdActivity.class);
        ((EditText) modify.findViewById(R.id.org_pwd_edit_text)).setText(PASSWORD);
        ((EditText) modify.findViewById(R.id.new_pwd_edit_text)).setText("654321");
        ((EditText) modify.findViewById(R.id.pwd_repeat_edit_text)).setText("654321");
        // The right title button submits; idling lets the request's main-thread callbacks run.
        modify.findViewById(R.id.txt_right_title).performClick();
        shadowOf(getMainLooper()).idle();

        waitFor(modify::isFinishing);
        // An empty string rather than the null default shows the token was overwritten, not just
        // never stored.
        assertEquals("", PreferenceUtils.getPrefString(app, "user_token", null));
        // loginCode gives the server's result code for a login with that password; "0000" is the
        // success code these assertions rely on.
        assertEquals("0000", loginCode("654321"));
        assertNotEquals("0000", loginCode(PASSWORD));
    }
}
