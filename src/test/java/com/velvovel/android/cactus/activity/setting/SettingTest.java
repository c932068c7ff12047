package com.velvovel.android.cactus.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.about.AboutActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.data.RemoteLoginDataSource;
import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteLoginDataSource;
import com.velvovel.android.cactus.activity.modify.login_pwd.ModifyLoginPwdActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {

    private SettingActivity openSettings() {
        signIn();
        // As the Mine tab opens it.
        ARouter.getInstance().build("/cactus/aty/setting_activity")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        return startNext(SettingActivity.class);
    }

    private String loginCode(String password) {
        String[] code = new String[1];
        new RemoteLoginDataSource().getLoginData("13800138000", password, MyApplication.getAppSecret(),
                new IRemoteLoginDataSource.ILoginModelCallback() {
                    public void onLoginLoaded(Login login) { code[0] = login.respcd; }
                    public void onDataNotAvailable() { code[0] = "unavailable"; }
                });
        waitFor(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void aboutShowsTheCompanyImage() {
        openSettings().findViewById(R.id.about_us_card).performClick();
        shadowOf(getMainLooper()).idle();
        AboutActivity about = startNext(AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.txt_main_title)).getText().toString());
        assertNotNull(((ImageView) about.findViewById(R.id.company_image)).getDrawable());
    }

    @Test
    public void logoutClearsTheTokenAndOpensTheLoadingScreen() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.log_out_card).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "user_token", null));
        assertTrue(settings.isFinishing());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newLoginPasswordSignsInAndTheOldOneDoesNot() {
        openSettings().findViewById(R.id.modify_user_pwd_card).performClick();
        shadowOf(getMainLooper()).idle();
        ModifyLoginPwdActivity modify = startNext(ModifyLoginPwdActivity.class);
        ((EditText) modify.findViewById(R.id.org_pwd_edit_text)).setText("123456");
        ((EditText) modify.findViewById(R.id.new_pwd_edit_text)).setText("654321");
        ((EditText) modify.findViewById(R.id.pwd_repeat_edit_text)).setText("654321");
        modify.findViewById(R.id.txt_right_title).performClick();
        shadowOf(getMainLooper()).idle();

        waitFor(modify::isFinishing);
        assertEquals("", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "user_token", null));
        assertEquals("0000", loginCode("654321"));
        assertNotEquals("0000", loginCode("123456"));
    }
}
