/*
 * Tests the identity verification form, opened through the router with the signed-in user's info.
 * openVerify waits for the loading dialog of the screen's request to close before any field is
 * touched. The first test fills the form and takes the region picker's initial choice. It then
 * uploads a generated PNG as the certificate front through the gallery chooser, submits, and
 * checks the user record stored on the server. The second test clears the name and checks that
 * submission is refused and nothing on the server changes.
 */
package com.velvovel.android.cactus.activity.verify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class VerifyTest extends AppTestBase {

    private VerifyActivity openVerify() {
        signIn();
        // As the Mine tab opens it.
        ARouter.getInstance().build("/cactus/aty/verify")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        VerifyActivity activity = startNext(VerifyActivity.class);
        waitForLoading();
        return activity;
    }

    /** Until the loading dialog of the last request has closed. */
    private void waitForLoading() {
        // getLatestDialog returns only the most recent dialog, so this holds only while no other
        // dialog has been shown since the loading one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, such as showing a dialog, before
        // the next step looks for it.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void completedFormWithCertificatePhotoIsSubmitted() throws Exception {
        VerifyActivity activity = openVerify();
        // The front image URL is captured before the upload, so the final check can show it was
        // replaced.
        String frontBefore = serverUser().idNumberFrontUrl;
        ((EditText) activity.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.edit_id_card)).setText("330102199001011234");
        ((EditText) activity.findViewById(R.id.edit_email_for_bill)).setText("lisi@example.com");
        // The area field opens a picker. Its finish button can be found through the activity only
        // once the picker is attached. Accepting it without scrolling gives the province code
        // asserted at the end.
        click(activity.findViewById(R.id.edit_area));
        waitFor(() -> activity.findViewById(R.id.tv_finish) != null);
        click(activity.findViewById(R.id.tv_finish));

        click(activity.findViewById(R.id.id_card_image_front_view));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_gallery));
        // This captures the gallery intent the screen started for a result, so a reply can be sent
        // back to it.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 64 by 40 PNG into the cache, so the screen has a decodable image to
            // read and upload.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replies to the pick as RESULT_OK with a file Uri for the PNG, the way a gallery app
        // would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits for the upload-success toast so that the submit below carries the new front image
        // URL.
        waitFor(() -> "上传图片成功".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.txt_right_title));
        waitFor(activity::isFinishing);
        Data_ user = serverUser();
        assertEquals("李四", user.fullName);
        assertEquals("330102199001011234", user.idNumber);
        assertEquals("110000", user.provCode);
        // Only inequality with the earlier URL is checked, because the server chooses the new URL.
        assertNotEquals(frontBefore, user.idNumberFrontUrl);
    }

    @Test
    public void formWithoutNameIsRefused() {
        VerifyActivity activity = openVerify();
        // The stored name is read before the attempt so the last line can show nothing was saved.
        String name = serverUser().fullName;
        ((EditText) activity.findViewById(R.id.edit_name)).setText("");
        click(activity.findViewById(R.id.txt_right_title));
        // The refusal is checked without waiting, since the toast and the unfinished activity are
        // expected right after the click.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(name, serverUser().fullName);
    }
}
