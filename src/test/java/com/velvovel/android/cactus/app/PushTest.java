/*
 * Checks how the app reacts to Umeng push messages, using Robolectric. Each message carries a
 * title and text in "body", plus a "type" code and optional "data" in "extra". A message is either
 * handed to the push agent's notification click handler, as a tap on the notification would be, or
 * sent as a raw body string to MyPushIntentService. The tests then read the activities started in
 * turn, or the notification that was posted. AppTestBase supplies the app, sign-in, startNext and
 * waitFor helpers used here.
 */
package com.velvovel.android.cactus.app;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.message.entity.UMessage;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.pos.list.PosListActivity;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.splash.SplashActivity;
import com.velvovel.android.cactus.service.MyPushIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    /**
     * Builds the message from JSON in the shape UMessage parses: a body with title and text, and
     * an extra with the type code and its data string.
     */
    private static UMessage message(String type, String data) throws Exception {
        return new UMessage(new JSONObject().put("body", new JSONObject().put("title", "订单").put("text", "已发货"))
                .put("extra", new JSONObject().put("type", type).put("data", data)));
    }

    /**
     * launchApp is the click handler's entry point for opening the app from a tapped notification,
     * so each call starts whatever activity the handler picks for the message.
     */
    private void click(UMessage msg) {
        MyApplication.getPushAgent().getNotificationClickHandler().launchApp(app, msg);
    }

    @Test
    public void orderMessageOpensMainThenTheOrder() throws Exception {
        signIn();
        // Type 10000 with an order number as data is expected to open MainActivity first, with the
        // type passed on as the msgType extra, and then the order's detail screen.
        click(message("10000", "202400000007"));
        MainActivity main = startNext(MainActivity.class);
        assertEquals("10000", main.getIntent().getStringExtra("msgType"));
        ShoppingDetailActivity detail = startNext(ShoppingDetailActivity.class);
        // The order number is checked through waitFor instead of being read at once, so text that
        // the detail screen sets after it starts still passes.
        waitFor(() -> ((TextView) detail.findViewById(R.id.order_number_text)).getText().toString().contains("202400000007"));
    }

    @Test
    public void withoutInitDataThePosMessageGoesThroughLoading() throws Exception {
        signIn();
        // Clearing the init data makes a type 30000 message go to LoadingActivity first.
        // MainActivity is expected only after loading finishes, and it then carries the
        // PosListActivity class name as the activityName extra and starts that activity.
        MyApplication.setInitBean(null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(message("30000", ""));
        LoadingActivity loading = startNext(LoadingActivity.class);
        waitFor(loading::isFinishing);
        MainActivity main = startNext(MainActivity.class);
        assertEquals(PosListActivity.class.getName(), main.getIntent().getStringExtra("activityName"));
        startNext(PosListActivity.class);
    }

    @Test
    public void signedOutOrUnknownTypeKeepsTheDefault() throws Exception {
        // An empty user token counts as signed out here. In that state type 20000 starts no
        // activity, while type 40000 starts SplashActivity.
        MyApplication.setUserToken("");
        click(message("20000", ""));
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so
        // the next call sees only what the second click started.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(message("40000", ""));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushedBodyBecomesANotificationOpeningLogin() throws Exception {
        // The extra holds type 1000 and no data field, and the service is given the whole JSON as
        // a string in the intent's body extra.
        JSONObject body = new JSONObject().put("body", new JSONObject().put("title", "账号").put("text", "请重新登录"))
                .put("extra", new JSONObject().put("type", "1000"));
        MyPushIntentService service = Robolectric.setupService(MyPushIntentService.class);
        service.onMessage(app, new Intent().putExtra("body", body.toString()));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the service to post its notification under id 100, with the body's text
        // as the notification text.
        Notification notification = shadowOf(manager).getNotification(100);
        assertEquals("请重新登录", notification.extras.getString(Notification.EXTRA_TEXT));
        // Robolectric's getSavedIntent gives the intent wrapped in the notification's
        // PendingIntent, so tapping this notification would open the login or register screen.
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginOrRegisterActivity.class.getName(), target.getComponent().getClassName());
    }
}
