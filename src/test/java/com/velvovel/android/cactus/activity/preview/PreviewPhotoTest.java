/*
 * Opens the photo preview screen with a title and an image URL on the test server, as the Mine tab
 * opens the avatar, then checks the title and that the loaded bitmap is the server's 16-pixel
 * picture.
 */
package com.velvovel.android.cactus.activity.preview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PreviewPhotoTest extends AppTestBase {

    @Test
    public void showsTheGivenPictureUnderItsTitle() {
        // As the Mine tab opens the user's avatar (the server serves 16x16 pictures).
        ARouter.getInstance().build("/cactus/aty/preview_photo")
                .withString("title", "我的头像")
                .withString("image_url", server.url() + "/img/head_A001.png")
                .navigation();
        PreviewPhotoActivity preview = startNext(PreviewPhotoActivity.class);
        assertEquals("我的头像", ((TextView) preview.findViewById(R.id.txt_main_title)).getText().toString());
        // The image loads asynchronously; a bitmap 16 pixels wide can only be the served picture.
        waitFor(() -> {
            Drawable shown = preview.avatarImg.getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 16;
        });
    }
}
