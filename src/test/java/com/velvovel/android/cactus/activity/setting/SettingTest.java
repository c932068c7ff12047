/*
 * Drives the settings screen after sign-in. One test follows the about card to the about screen
 * and checks its title and image. The other confirms logout in its dialog, then checks that the
 * stored user token is emptied, the settings screen is finishing and the loading screen is the
 * next activity started.
 */
package com.velvovel.android.cactus.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.about.AboutActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {

    /**
     * Every test reaches settings by the router path with the signed-in user's info under
     * "userInfo", as the Mine tab does, and takes the started SettingActivity from startNext.
     */
    private SettingActivity openSettings() {
        signIn();
        // As the Mine tab opens it.
        ARouter.getInstance().build("/cactus/aty/setting_activity")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        return startNext(SettingActivity.class);
    }

    @Test
    public void aboutShowsTheCompanyImage() {
        openSettings().findViewById(R.id.about_us_card).performClick();
        // Runs the tasks the click posted to the main looper before the next activity is taken.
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

        // The default is null, so the check passes only if the key is still present and holds an
        // empty string, not if it was removed.
        assertEquals("", PreferenceUtils.getPrefString(app, "user_token", null));
        assertTrue(settings.isFinishing());
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
    }
}
