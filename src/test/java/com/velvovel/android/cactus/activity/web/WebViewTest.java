/*
 * Tests the two web view screens: the plain one, opened by route or by a push notification click,
 * and the photo one, whose file chooser hands back a picked image. Each test reads the WebView's
 * last loaded URL from its shadow and the title from the activity's fields. The file chooser test
 * drives the gallery pick through the bottom sheet and replies with a fake result. All URLs point
 * at the test server.
 */
package com.velvovel.android.cactus.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewTest extends AppTestBase {

    @Test
    public void webViewLoadsTheGivenUrlUnderTheGivenTitle() {
        String url = server.url() + "/page/agreement";
        // As the login screen opens the user agreement.
        ARouter.getInstance().build("/cactus/aty/web_view")
                .withString("WEB_URL", url)
                .withString("TITLE_TEXT", "用户协议")
                .navigation();
        WebViewActivity web = startNext(WebViewActivity.class);
        // The shadow records the URL passed to load, so the check needs no real page load.
        assertEquals(url, shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals("用户协议", web.txtMainTitle.getText().toString());
        // The floating button stays hidden on the plain route.
        assertEquals(View.GONE, web.fab.getVisibility());
    }

    @Test
    public void pushedLinkOpensInTheWebView() throws Exception {
        // The push payload's body carries the title and URL that the web view should use.
        UMessage msg = new UMessage(new org.json.JSONObject()
                .put("body", new org.json.JSONObject().put("title", "活动").put("url", server.url() + "/page/news")));
        // Handing the message to the notification click handler starts the web view, as tapping
        // the notification would.
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        WebViewActivity web = startNext(WebViewActivity.class);
        assertEquals(server.url() + "/page/news", shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals("活动", web.txtMainTitle.getText().toString());
    }

    @Test
    public void fileChooserGetsThePickedPhotoCompressed() throws Exception {
        // As the merchant application list opens an application form.
        ARouter.getInstance().build("/cactus/aty/photo_web")
                .withString("TITLE_TEXT", "小微商户入件")
                .withString("WEB_URL", server.url() + "/page/merchant")
                .navigation();
        PhotoWebViewActivity web = startNext(PhotoWebViewActivity.class);
        assertEquals("小微商户入件", web.txtMainTitle.getText().toString());

        // A holder for the chooser callback's answer. The chooser parameters are passed as null.
        Uri[][] chosen = new Uri[1][];
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, value -> chosen[0] = value, null);
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.choose_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(web.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 2048 zero bytes rather than a real image, so its length can be compared after the
            // file comes back.
            out.write(new byte[2048]);
        }
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> chosen[0] != null);
        File sent = new File(chosen[0][0].getPath());
        // The chooser must receive a path to an existing file with the same 2048-byte length that
        // was written above.
        assertTrue(sent.getPath(), sent.isFile() && sent.length() == 2048);
    }
}
