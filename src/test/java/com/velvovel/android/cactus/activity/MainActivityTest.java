/*
 * Drives the main screen after signing in. The route call and startNext bring up MainActivity with
 * the user's info, and each test then checks one behaviour. The figures test first fetches the
 * same performance, monthly benefit and merchant data directly from the remote data sources. It
 * waits until all three callbacks have filled their one-slot arrays, then compares what each
 * bottom-navigation tab shows against them. Other tests cover the advert dialog on start, banner
 * slides that open a web page, the double-back exit, and a rejected token that sends the app back
 * through the loading screen.
 */
package com.velvovel.android.cactus.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.data.RemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.RemotePerformanceDataSource;
import com.velvovel.android.cactus.activity.home.data.RemoteStaticsData;
import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.bean.merchant_static.MerchantStatic;
import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.source.IRemotePerformanceDataSource;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteStaticsData;
import com.velvovel.android.cactus.activity.home.view.AdDialog;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.web.WebViewActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.NoScrollViewPager;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Routes to the main screen the way the app does, passing the signed-in user's info as the
     * userInfo extra. signIn must have run first so that MyApplication holds that user.
     */
    private MainActivity openMain() {
        ARouter.getInstance().build("/cactus/aty/main").withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        return startNext(MainActivity.class);
    }

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabShowsTheUsersFigures() {
        signIn();
        String token = MyApplication.getUserToken(), key = MyApplication.getAppSecret();
        // One-element arrays let the anonymous callbacks store their results, because inner
        // classes can only capture effectively final locals. Each slot stays null until its load
        // succeeds.
        Performance[] performance = new Performance[1];
        Benefit[] month = new Benefit[1];
        MerchantStatic[] merchants = new MerchantStatic[1];
        new RemotePerformanceDataSource().getPerformanceData(token, key, new IRemotePerformanceDataSource.IPerformanceModelCallback() {
            public void onPerformanceLoaded(Performance p) { performance[0] = p; }
            public void onDataNotAvailable() { }
        });
        new RemoteBenefitDataSource().loadRemoteBenefitDataByMonth(token, key, new IRemoteBenefitDataSource.IBenefitModelCallback() {
            public void onBenefitLoaded(Benefit b) { month[0] = b; }
            public void onDataNotAvailable() { }
        });
        new RemoteStaticsData().loadMonthMerchantStaticData(token, key, new IRemoteStaticsData.LoadMerchantStaticCallback() {
            public void loadMerchantStaticFinish(MerchantStatic m) { merchants[0] = m; }
            public void loadMerchantStaticNotAvailable() { }
        });
        // A source that reports no data leaves its slot null, so this wait cannot succeed for it.
        waitFor(() -> performance[0] != null && month[0] != null && merchants[0] != null);

        MainActivity main = openMain();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        NoScrollViewPager pager = main.findViewById(R.id.viewpager);
        // The first tab (pager item 0) is shown on open, and its month total must equal the allAmt
        // fetched directly.
        waitFor(() -> performance[0].data.data.allAmt.equals(text(main, R.id.month_amt_total_text)));

        // Selecting an item must move the pager: benefit to 1, partner to 2, mine to 3.
        navigation.setSelectedItemId(R.id.navigation_benefit);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> month[0].data.data.allAmt.equals(text(main, R.id.month_benefit_num_text)));

        navigation.setSelectedItemId(R.id.navigation_partner);
        assertEquals(2, pager.getCurrentItem());
        // The partner tab shows the total through formatPrice, so the raw totalAmt string is
        // parsed and formatted the same way before comparing.
        String amount = CommonUtil.formatPrice(Double.parseDouble(merchants[0].data.data.totalAmt), false);
        waitFor(() -> amount.equals(text(main, R.id.merchant_month_amt_text)));

        navigation.setSelectedItemId(R.id.navigation_mine);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("星河展业", text(main, R.id.user_name_text));
        // each tab has its own title bar, so the window has none above it
        assertNull(main.getSupportActionBar());

        // 联系400客服 → 确定 opens the dialer with the service number, and the tab stays
        RecyclerView mine = main.findViewById(R.id.list);
        // Row 8 may be off screen. Scrolling and then idling the main looper lets the RecyclerView
        // lay it out, so findViewByPosition can return it rather than null.
        mine.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        View contact = mine.getLayoutManager().findViewByPosition(8);
        assertEquals("联系400客服", ((TextView) contact.findViewById(R.id.setting_title_text)).getText().toString());
        // The click shows an AlertDialog, and its positive button is what starts the dialer.
        contact.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the dial intent is
        // read back from the application's shadow.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.service_number), dial.getDataString());
        // Dialling must neither change the tab nor close the main screen.
        assertEquals(3, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void initsActivityShowsTheAdDialog() {
        signIn();
        openMain();
        // The advert dialog is raised while the screen opens, so it is already the latest dialog
        // when openMain returns.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdDialog);
        AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The close image dismisses the dialog without finishing the activity.
        dialog.findViewById(R.id.close_image).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlyAClickableSlideOpensItsPageWithTheToken() {
        signIn();
        MainActivity main = openMain();
        ViewPager banner = main.findViewById(R.id.banner_viewpager);
        // More than one laid-out page is needed so that both kinds of slide are present among the
        // children.
        waitFor(() -> banner.getChildCount() > 1);
        List<View> clickable = new ArrayList<>();
        // A slide counts as clickable only if it has a click listener.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).hasOnClickListeners()) {
                clickable.add(banner.getChildAt(i));
            }
        }
        // pages alternate between the seed's two slides: jump_type "2" (clickable) and "1" (not)
        assertTrue(clickable.size() > 0 && clickable.size() < banner.getChildCount());
        // The first clickable slide must start WebViewActivity with the slide's title and with the
        // user's token appended as the last query parameter.
        clickable.get(0).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("春季展业活动", web.getStringExtra("TITLE_TEXT"));
        assertTrue(web.getStringExtra("WEB_URL").endsWith("?token=" + MyApplication.getUserToken()));
    }

    @Test
    public void backTwiceExits() {
        signIn();
        MainActivity main = openMain();
        // onKeyDown is called directly. The first back press only shows the exit hint toast, and
        // the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.app_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredTokenGoesBackThroughLoading() {
        signIn();
        // The server rejects this token, so the main screen's first request fails as expired.
        MyApplication.setUserToken("expired");
        MainActivity main = openMain();
        waitFor(main::isFinishing);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The default "x" would be returned only for a missing key, so reading "" proves the token
        // was overwritten with an empty string.
        assertEquals("", PreferenceUtils.getPrefString(app, "user_token", "x"));
        // The camera and storage permissions are granted before LoadingActivity starts. It must
        // then finish on its own, and the next activity started must be the login or register
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LoadingActivity loading = startNext(LoadingActivity.class);
        waitFor(loading::isFinishing);
        startNext(LoginOrRegisterActivity.class);
    }
}
