/*
 * Shows an invitation card for the user passed in the launching intent. The card holds the phone
 * number, the invite code, the name, an avatar loaded with Picasso when an address is given, and a
 * QR code that encodes a signup address carrying the invite code. The right title icon captures
 * the scrolling card as an image and, once the capture reports success, offers it to other apps
 * through a share chooser. onCreate sets up the title bar and the share action, then calls
 * initData to fill the card.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.DensityUtil;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.qr_image)
    ImageView qrImage;
    @BindView(R.id.invite_code_text)
    TextView inviteCodeText;
    @BindView(R.id.invite_name_text)
    TextView inviteNameText;
    @BindView(R.id.mobile_text)
    TextView mobileText;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    /**
     * Container whose content is captured into an image when the user shares.
     */
    @BindView(R.id.share_linear)
    ScrollView mShareScroll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view fields are used right after this call, so they must already be bound when the
        // base class's onCreate returns.
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("邀请创客");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; with empty bounds the icon would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.round_share_black_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new capturer with its own listener.
                ScreenshotUtil screenshotUtil = new ScreenshotUtil(getApplicationContext());
                screenshotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
                    @Override
                    public void startScreenShot() {
                        ToastUtil.show(getApplicationContext(), "开始截图");
                    }

                    @Override
                    public void screenShotSuccess(String filePath) {
                        //截图成功
                        ToastUtil.show(getApplicationContext(), "截图成功");
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        Uri imageUri = TakePictureManager.getImageContentUri(getApplicationContext(), new File(filePath));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, "分享到"));
                    }

                    @Override
                    public void screenShotError() {
                        // On failure only a message is shown and nothing is shared.
                        ToastUtil.show(getApplicationContext(), "截图失败");
                    }
                });
                // Starts the capture of the scroll view; the outcome arrives through the listener
                // above.
                screenshotUtil.getBitmapByView(mShareScroll);
            }
        });
        initData();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        // Reads the UserInfo the caller placed under "user_info" as a Serializable; its data
        // object and the strings used below are read without null checks, so the caller must
        // supply them.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        mobileText.setText(userInfo.data.mobile);
        inviteCodeText.setText(userInfo.data.recommendCode);
        inviteNameText.setText(userInfo.data.fullName);
        // An empty avatar address skips Picasso and leaves the image view as the layout sets it;
        // otherwise the round launcher icon shows while loading and if loading fails.
        if (!userInfo.data.headUrl.isEmpty()) {
            Picasso.with(this).
                    load(userInfo.data.headUrl).
                    placeholder(R.mipmap.ic_launcher_round).
                    error(R.mipmap.ic_launcher_round).
                    into(profileImage);
        }
        String inviteCode = userInfo.data.recommendCode;
        // The invite code is appended as the recommend query value, so each user's QR encodes a
        // different signup address.
        String qrContent = "http://app.example/agency/signup.html?recommend=" + inviteCode;
        BarcodeEncoder encoder = new BarcodeEncoder();
        try {
            // Square QR bitmap, 300dp on each side converted to pixels for this screen.
            Bitmap bitmap = encoder.encodeBitmap(qrContent, BarcodeFormat.QR_CODE,
                    DensityUtil.dp2px(this, 300), DensityUtil.dp2px(this, 300));
            qrImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
