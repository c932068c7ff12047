/*
 * Runs a camera shot or an album pick for an activity and delivers the picture as a file in the
 * app cache. A start method records the wanted source in mPendingCode. For the camera it may first
 * detour through a permission request, and then it launches the picker. The host must forward its
 * activity results and permission results here, where they end in a successful or failed listener
 * call.
 */
package com.velvovel.android.cactus.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes a picture with the camera or picks one from the album for a screen, asking for the camera
 * permission first. The screen forwards its activity and permission results here; the picture
 * arrives as a file in the cache folder.
 */
public class TakePictureManager {

    /**
     * Error codes passed to the listener's failed: 1 when the camera permission was refused, 2 for
     * a cancelled picker, a missing app or an unreadable picture.
     */
    public static final int ERROR_PERMISSION = 1;
    public static final int ERROR_PICTURE = 2;

    /**
     * Private request codes. The two result methods ignore any other code, so the host can forward
     * all its results here without filtering them.
     */
    private static final int CODE_CAMERA = 0x3101;
    private static final int CODE_ALBUM = 0x3102;
    private static final int CODE_PERMISSION = 0x3103;

    private final Activity mActivity;
    private takePictureCallBackListener mListener;
    /**
     * Source of the last start call, kept so that a granted permission can resume the same launch.
     */
    private int mPendingCode;

    public TakePictureManager(Activity activity) {
        mActivity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        mListener = listener;
    }

    public void startTakeWayByCarema() {
        start(CODE_CAMERA);
    }

    public void startTakeWayByAlbum() {
        start(CODE_ALBUM);
    }

    private void start(int code) {
        // Set before the permission check because the flow may leave this method and come back
        // through onRequestPermissionsResult.
        mPendingCode = code;
        // Only the camera asks for a runtime permission here; the album path goes straight to the
        // picker.
        if (code == CODE_CAMERA && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION);
            return;
        }
        Intent intent = code == CODE_CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            mActivity.startActivityForResult(intent, code);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles the intent, so it is reported as a picture error with
            // no denied permissions.
            failed(ERROR_PICTURE, Collections.emptyList());
        }
    }

    /** The camera gives its picture as a bitmap extra, the album as a Uri; both are saved to a file. */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CODE_CAMERA && requestCode != CODE_ALBUM) {
            return;
        }
        // Anything but RESULT_OK, or a missing result intent, reports ERROR_PICTURE.
        if (resultCode != Activity.RESULT_OK || data == null) {
            failed(ERROR_PICTURE, Collections.emptyList());
            return;
        }
        // The millisecond timestamp gives each result its own cache file, named
        // picture_<millis>.jpg.
        File out = new File(mActivity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The camera returns a Bitmap under the "data" extra, which is re-encoded here as JPEG
            // at quality 90. A missing extra throws and lands in the catch below.
            if (requestCode == CODE_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
            } else {
                // The album returns a content Uri whose bytes are copied unchanged in 8 KB chunks,
                // so the file keeps the source format despite its .jpg name.
                try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while writing, including a null extra or a null stream, becomes
            // ERROR_PICTURE instead of reaching the caller.
            failed(ERROR_PICTURE, Collections.emptyList());
            return;
        }
        if (mListener != null) {
            mListener.successful(false, out, Uri.fromFile(out));
        }
    }

    /** Once the camera permission is granted the waiting camera start goes on. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // A permission with no matching grant result counts as denied, e.g. permissions [CAMERA]
        // with grantResults [] yields denied [CAMERA].
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array fails with ERROR_PERMISSION and an empty list rather than
        // restarting.
        if (denied.isEmpty() && permissions.length > 0) {
            // Re-enters start with the remembered code; the permission now passes the check, so
            // the picker launches.
            start(mPendingCode);
        } else {
            failed(ERROR_PERMISSION, denied);
        }
    }

    /**
     * Failures are dropped when no listener is set.
     */
    private void failed(int errorCode, List<String> deniedPermissions) {
        if (mListener != null) {
            mListener.failed(errorCode, deniedPermissions);
        }
    }

    /**
     * failed carries an empty list unless the code is ERROR_PERMISSION.
     */
    public interface takePictureCallBackListener {
        void successful(boolean isTailor, File outFile, Uri uri);

        void failed(int errorCode, List<String> deniedPermissions);
    }
}
