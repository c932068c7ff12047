package com.velvovel.android.cactus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.PicassoProvider;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.login_register.data.RemoteLoginDataSource;
import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.cactus.activity.login_register.data.source.IRemoteLoginDataSource;
import com.velvovel.android.cactus.activity.splash.SplashActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.bean.init.source.RemoteInitDataSource;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;
import com.velvovel.android.common.utils.PreferenceUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app against a fresh replacement server for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seed account (stubs/server/stubserver/seed.json). */
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected static StubServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("cactus.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("cactus.server");
    }

    @Before
    public void resetRouter() {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's Application in static fields; destroy works in debug mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // a device creates the manifest's providers at start; Robolectric only on first use
        Robolectric.setupContentProvider(PicassoProvider.class, "com.velvovel.android.cactus.com.squareup.picasso");
    }

    /** Lets the main looper run until the condition holds (HTTP answers arrive on it). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // the app's clock runs with the wall clock, so delayed posts (the loading screen's) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Signs the seed account in through the app's own data sources, as the loading and login screens do. */
    protected void signIn() {
        AtomicReference<InitBean> init = new AtomicReference<>();
        new RemoteInitDataSource().getInitData(new InfoCallback<InitBean>() {
            @Override
            public void onSuccess(InitBean data) {
                init.set(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        waitFor(() -> init.get() != null);
        MyApplication.setInitBean(init.get());
        MyApplication.setAppSecret(init.get().data.data.newKey);

        AtomicReference<Login> login = new AtomicReference<>();
        new RemoteLoginDataSource().getLoginData(MOBILE, PASSWORD, MyApplication.getAppSecret(),
                new IRemoteLoginDataSource.ILoginModelCallback() {
                    @Override
                    public void onLoginLoaded(Login l) {
                        login.set(l);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        throw new AssertionError("login failed");
                    }
                });
        waitFor(() -> login.get() != null);
        String token = login.get().data.data.token;
        MyApplication.setUserToken(token);
        PreferenceUtils.setPrefString(app, "user_token", token);

        AtomicReference<UserInfo> info = new AtomicReference<>();
        new RemoteUserInfoDataSource().getUserInfoData(token, MyApplication.getAppSecret(), new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                info.set(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        waitFor(() -> info.get() != null);
        MyApplication.setUserInfo(info.get().data.data);
    }

    /** The server's answer code to a sign-in of the seed account with the given password. */
    protected String loginCode(String password) {
        String[] code = new String[1];
        new RemoteLoginDataSource().getLoginData(MOBILE, password, MyApplication.getAppSecret(),
                new IRemoteLoginDataSource.ILoginModelCallback() {
                    public void onLoginLoaded(Login login) { code[0] = login.respcd; }
                    public void onDataNotAvailable() { code[0] = "unavailable"; }
                });
        waitFor(() -> code[0] != null);
        return code[0];
    }

    /** The user as the server now has it, fetched through the app's own data source. */
    protected Data_ serverUser() {
        Data_[] user = new Data_[1];
        new RemoteUserInfoDataSource().getUserInfoData(MyApplication.getUserToken(), MyApplication.getAppSecret(),
                new InfoCallback<UserInfo>() {
                    public void onSuccess(UserInfo info) { user[0] = info.data.data; }
                    public void onError(int code, String msg) { throw new AssertionError(msg); }
                });
        waitFor(() -> user[0] != null);
        return user[0];
    }

    /** Starts the app from its launcher as a fresh install and returns the login screen it reaches. */
    protected LoginOrRegisterActivity openLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoadingActivity loading = startNext(LoadingActivity.class);
        waitFor(loading::isFinishing);
        LoginOrRegisterActivity login = startNext(LoginOrRegisterActivity.class);
        waitFor(() -> login.findViewById(R.id.login_btn) != null);
        return login;
    }

    /** Builds and shows the activity of the next intent the app started. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        assertTrue("started " + intent.getComponent(), type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
