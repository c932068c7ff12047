/*
 * Starts the app from the splash screen into the loading screen and follows where loading leads. A
 * fresh install reaches login, and a saved token reaches main with the user info restored. A
 * denied permission holds loading until it is granted, and an older installed version brings up
 * the update dialog. A server that cannot be reached leaves a toast and keeps the loading screen
 * open. Permissions are granted before each test, so only the test that denies camera sees a
 * request.
 */
package com.velvovel.android.cactus.activity.loading;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.splash.SplashActivity;
import com.velvovel.android.cactus.app.MyApplication;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoadingTest extends AppTestBase {
    /**
     * Runs before each test, so a request for permissions only happens where a test revokes one
     * itself.
     */
    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private LoadingActivity launch() {
        // setup runs the splash screen through its lifecycle; the loading screen is then taken as
        // the activity it started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return startNext(LoadingActivity.class);
    }

    @Test
    public void freshInstallReachesLogin() {
        LoadingActivity loading = launch();
        waitFor(loading::isFinishing);
        // The app secret is set by the time loading finishes, even though no user is signed in
        // yet.
        assertNotNull(MyApplication.getAppSecret());
        LoginOrRegisterActivity login = startNext(LoginOrRegisterActivity.class);
        assertEquals("登录", ((TextView) login.findViewById(com.velvovel.android.cactus.R.id.txt_main_title)).getText().toString());
    }

    @Test
    public void loadsOnceTheAskedPermissionsAreGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        LoadingActivity loading = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(loading).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Gives loading 1.5 seconds of real time, during which it must not finish while camera is
        // still denied.
        long later = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > later);
        assertFalse(loading.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] granted = new int[request.requestedPermissions.length];
        loading.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        waitFor(loading::isFinishing);
        startNext(LoginOrRegisterActivity.class);
    }

    @Test
    public void savedTokenOpensMainWithUserInfo() {
        signIn();
        // signIn leaves a token behind, and the user info is cleared. Main later showing mobile
        // 13800138000 in MyApplication shows that loading restored it.
        MyApplication.setUserInfo(null);
        LoadingActivity loading = launch();
        waitFor(loading::isFinishing);
        MainActivity main = startNext(MainActivity.class);
        assertEquals("13800138000", MyApplication.getUserInfo().mobile);
        assertTrue(main.getIntent().getSerializableExtra("userInfo") != null);
    }

    @Test
    public void newerServerVersionOffersUpdate() throws Exception {
        // Marking the installed version as 0.9.0 makes it older than the version the server
        // offers, so loading shows the update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // the seed's update is optional: cancelling goes on to login
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The next screen is started asynchronously after cancelling, so the test waits for a
        // started activity before taking it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        startNext(LoginOrRegisterActivity.class);
    }

    @Test
    public void unreachableServerKeepsTheLoadingScreen() {
        String url = System.getProperty("cactus.server");
        // Nothing normally listens on port 1 of loopback, so requests fail quickly. The old
        // property is put back in finally, so later tests reach the usual server again.
        System.setProperty("cactus.server", "http://127.0.0.1:1");
        try {
            LoadingActivity loading = launch();
            waitFor(() -> "初始化失败,请检查网络，重新打开应用并重试！".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isFinishing());
        } finally {
            System.setProperty("cactus.server", url);
        }
    }
}
