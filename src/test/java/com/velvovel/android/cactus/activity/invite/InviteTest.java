/*
 * Signs in and opens the invite screen by route with the user info, as the partner tab does, then
 * checks the shown invite code and name. It then decodes the shown QR image with ZXing to prove it
 * holds the signup link with that same code as its recommend parameter.
 */
package com.velvovel.android.cactus.activity.invite;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InviteTest extends AppTestBase {

    @Test
    public void showsTheInviteCodeAndTheSignupLinkAsQrCode() throws Exception {
        signIn();
        // As the partner tab's share entry opens it.
        ARouter.getInstance().build("/cactus/aty/invite")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        InviteActivity invite = startNext(InviteActivity.class);
        assertEquals("860001", ((TextView) invite.findViewById(R.id.invite_code_text)).getText().toString());
        assertEquals("星河展业", ((TextView) invite.findViewById(R.id.invite_name_text)).getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        // The pixel array holds width times height ARGB ints, copied row by row with a stride
        // equal to the width, which is the layout RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader; decode throws
        // when no QR code is found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://signup.example/agency/signup.html?recommend=860001", link);
    }
}
