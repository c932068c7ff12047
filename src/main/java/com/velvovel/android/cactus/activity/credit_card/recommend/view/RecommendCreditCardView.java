/*
 * A full-screen view that renders a URL as a QR code and lets the user share a screenshot of the
 * page. setRecommendUrl encodes the URL into a square QR bitmap. initView inflates the layout,
 * binds views through ButterKnife and pads the app bar by the status bar height. Tapping the left
 * title finishes the hosting activity. Tapping the share button captures scrollView through
 * ScreenshotUtil, then opens a Umeng share board for three platforms and logs an analytics event
 * when a share reports a result.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.DensityUtil;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendCreditCardView extends FrameLayout {

    Context mContext;

    private String recommendUrl;

    @BindView(R.id.qr_image)
    ImageView qrImage;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.share_btn)
    MaterialButton shareBtn;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    public RecommendCreditCardView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public RecommendCreditCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout's children directly to this FrameLayout, so
        // ButterKnife binds against the same tree.
        View view = inflate(mContext, R.layout.view_recommend_credit_card, this);
        ButterKnife.bind(this, view);
        // This must follow bind, because barLayout stays null until ButterKnife fills it.
        setImmerseLayout(barLayout);
    }

    @OnClick({R.id.txt_left_title, R.id.share_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txt_left_title:
                // Utils.getActivity resolves the Activity hosting this view, and finishing it
                // closes the screen.
                Utils.getActivity(this).finish();
                break;
            case R.id.share_btn:
                ScreenshotUtil screenshotUtil = new ScreenshotUtil(mContext);
                // The label switches to a long-press prompt while the screenshot is taken. Both
                // the success and error callbacks restore the share label.
                shareBtn.setText("长按识别二维码");
                screenshotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
                    @Override
                    public void startScreenShot() {

                    }

                    @Override
                    public void screenShotSuccess(String screenshotPath) {
                        shareBtn.setText("分享二维码");
                        // The screenshot is decoded again from the file path that ScreenshotUtil
                        // reports, then wrapped as a UMImage for sharing.
                        BitmapDrawable drawable = new BitmapDrawable(screenshotPath);
                        Bitmap bitmap = drawable.getBitmap();
                        UMImage image = new UMImage(mContext, bitmap);
                        // This first ShareAction only shows a board limited to SINA, WEIXIN and
                        // WEIXIN_CIRCLE. Picking one builds a second ShareAction for that platform
                        // with the same image and shares at once.
                        new ShareAction((Activity) mContext).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setShareboardclickCallback((snsPlatform, share_media)
                                        -> new ShareAction((Activity) mContext).setPlatform(share_media).withMedia(image).setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {

                                        // Maps the platform that reported a result to its
                                        // analytics event. Any other platform logs nothing.
                                        switch (share_media.toSnsPlatform().mPlatform) {
                                            case SINA:
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_CREDIT_CARD_WEIBO_SUCCESS_EVENT);
                                                break;
                                            case WEIXIN:
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_CREDIT_CARD_WECHAT_CHAT_SUCCESS_EVENT);
                                                break;
                                            case WEIXIN_CIRCLE:
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_CREDIT_CARD_WECHAT_CIRCLE_SUCCESS_EVENT);
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                }).share()).open();
                    }

                    @Override
                    public void screenShotError() {
                        // Shows a short "screenshot failed" toast and resets the button label.
                        ToastUtils.showShortToast("截图失败");
                        shareBtn.setText("分享二维码");
                    }
                });

                // The listener is registered before capture starts, so the outcome is reported
                // through it.
                screenshotUtil.getBitmapByView(scrollView, false);
                break;
            default:
                break;
        }
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
        // Setting the URL regenerates the QR image at once. qrImage must already be bound, which
        // is true once either constructor has run initView.
        generateQRCode(recommendUrl);
    }

    private void generateQRCode(String url) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // Both sides use the same 240 dp value converted to pixels, so the QR bitmap is
            // square.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, DensityUtil.dp2px(mContext, 240), DensityUtil.dp2px(mContext, 240));
            qrImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填补沉浸式状态栏的空白
     */
    protected void setImmerseLayout(View view) {

        // The top padding equals the status bar height, so the app bar content sits below the
        // transparent status bar. The height is read through Utils.getContext rather than
        // mContext.
        view.setPadding(0, getStatusBarHeight(Utils.getContext()), 0, 0);
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度的像素值
     */
    public int getStatusBarHeight(Context context) {
        int height = 0;
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension by name. If the system has none,
        // the id is 0 and the height stays 0, which gives no padding.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
}
