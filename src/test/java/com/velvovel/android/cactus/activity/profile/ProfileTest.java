/*
 * Drives the profile screen: each test signs in and opens it through openProfile, then changes
 * either the nickname through the name dialog or the avatar from the album or the camera. Results
 * are checked both on screen and in the server's user record read through serverUser. The avatar
 * tests compare the head URL before and after the upload.
 */
package com.velvovel.android.cactus.activity.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * Shared start for every test; the userInfo extra carries the signed-in user to the screen.
     */
    private ProfileActivity openProfile() {
        signIn();
        // As the Mine tab opens it.
        ARouter.getInstance().build("/cactus/aty/profile_activity")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        return startNext(ProfileActivity.class);
    }

    @Test
    public void changedNicknameIsWhatTheServerReturns() {
        ProfileActivity activity = openProfile();
        activity.findViewById(R.id.user_name_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("新昵称");
        dialog.findViewById(R.id.dialog_btn_sure).performClick();

        // The mobile number shown must be the signed-in user's, unaffected by the nickname change.
        assertEquals(MyApplication.getUserInfo().mobile,
                ((TextView) activity.findViewById(R.id.user_mobile_text)).getText().toString());
        TextView name = activity.findViewById(R.id.user_name_text);
        // The dialog closes once the update is done; after that, both the screen and the server
        // record must carry the new nickname.
        waitFor(() -> !dialog.isShowing());
        assertEquals("新昵称", name.getText().toString());
        assertEquals("新昵称", serverUser().nickName);
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploaded() throws Exception {
        ProfileActivity activity = openProfile();
        String before = serverUser().headUrl;
        activity.findViewById(R.id.avatar_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_gallery).performClick();

        // Choosing the album starts an ACTION_PICK for result; the test writes a real 64x64 PNG
        // into the cache dir and returns its file Uri, so the screen gets an image it can decode.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload shows a LoadingDialog; once the latest dialog is that one and it is hidden,
        // the upload has ended and the server's head URL can be compared.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(before, serverUser().headUrl);
    }

    @Test
    public void cameraWaitsForItsPermissionThenItsPhotoIsUploaded() {
        ProfileActivity activity = openProfile();
        String before = serverUser().headUrl;
        activity.findViewById(R.id.avatar_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_camera).performClick();
        shadowOf(getMainLooper()).idle();
        // Camera permission has not been granted, so choosing the camera requests it; the same
        // request code is used for both answers below.
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        // -1 is PERMISSION_DENIED; a denial must end in the failure toast, with no camera started.
        activity.onRequestPermissionsResult(request, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.avatar_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_camera).performClick();
        // On the second try the permission is granted and answered with 0, PERMISSION_GRANTED,
        // after which the capture intent must be started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture result carries the photo as a Bitmap under the "data" extra, as
        // ACTION_IMAGE_CAPTURE returns a thumbnail when no output Uri is given.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, photo);

        // The same loading-dialog wait as the album test, after which the head URL must have
        // changed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(before, serverUser().headUrl);
    }
}
