/*
 * Signs in, opens the unboxing screen through the router as the home tile does, and checks the
 * shown share figures against what the server returns for today and for the month. The figures
 * helper sends its own signed request straight to the test server, so the expected values do not
 * depend on the app's parsing. The test waits until both trade amounts match, which shows both
 * answers have arrived, and only then asserts the user counts, income amounts and name line. It
 * then clicks the title's right button and checks that a screenshot file exists. Finally it picks
 * the second item in the share dialog and checks the toast.
 */
package com.velvovel.android.cactus.activity.unboxing;

import android.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.common.utils.SignUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UnboxingTest extends AppTestBase {

    /** The figures as the server gives them, fetched here without the app. */
    private JsonObject figures(String period) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", MyApplication.getUserToken());
        // The signature covers only the token parameter, keyed with the app secret, and the same
        // token is repeated in the query string. signIn must have run first so that a user token
        // exists.
        String sign = SignUtil.make_sign(params, MyApplication.getAppSecret());
        URL url = new URL(server.url() + "/statistics/agency/share/" + period + "?token="
                + MyApplication.getUserToken() + "&sign=" + sign);
        try (InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The response nests the figures two levels deep, as data.data. If either level is
            // missing or is not an object, the cast fails and the test errors instead of
            // comparing.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data");
        }
    }

    private static String text(UnboxingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersShareFiguresAndSharesThePicture() throws Exception {
        signIn();
        // As the home screen's unboxing tile opens it.
        ARouter.getInstance().build("/cactus/aty/unboxing")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        UnboxingActivity unboxing = startNext(UnboxingActivity.class);
        // Both periods are fetched after the screen has opened, so the server is asked the same
        // questions the screen asks.
        JsonObject today = figures("today");
        JsonObject month = figures("month");
        // amounts come as "0.00", unlike the layout's "0", so this waits for both answers
        waitFor(() -> text(unboxing, R.id.month_trade_amount_text).equals(month.get("record_amt").getAsString())
                && text(unboxing, R.id.today_trade_amount_text).equals(today.get("record_amt").getAsString()));
        assertEquals(today.get("user_cnt").getAsString(), text(unboxing, R.id.today_active_total_text));
        assertEquals(month.get("user_cnt").getAsString(), text(unboxing, R.id.month_active_total_text));
        assertEquals(today.get("income_amt").getAsString(), text(unboxing, R.id.today_cash_draw_amount_text));
        assertEquals(month.get("income_amt").getAsString(), text(unboxing, R.id.month_cash_draw_amount_text));
        // The name line joins a fixed label with the seeded manager's name, exactly as the layout
        // shows it.
        assertEquals("招商经理: 张伟", text(unboxing, R.id.name_text));

        unboxing.findViewById(R.id.txt_right_title).performClick();
        // The share dialog is the signal to go on; the screenshot file is checked only once it has
        // appeared.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // ScreenshotUtil.pathfile is a static path, so this checks that a regular file exists
        // there after the share click, not that the file is new.
        assertTrue(new File(ScreenshotUtil.pathfile).isFile());
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(1); // WEIXIN
        assertEquals("截图成功，请选择要分享的平台", ShadowToast.getTextOfLatestToast());
    }
}
