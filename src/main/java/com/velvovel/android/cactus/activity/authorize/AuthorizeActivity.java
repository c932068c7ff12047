/*
 * Shows the user's authorization letter and lets the user share a picture of it. onCreate binds
 * the views, then injects mUserInfo, then fills the text lines from that record and from formatted
 * string resources. The share button runs a chain of steps: screenshot of the scroll view, then
 * the listener, then the Umeng share board, then a share to the platform the user picked.
 * onDestroy releases the share API and onActivityResult passes results to it, so the platform
 * clients can report back while the screen is alive.
 */
package com.velvovel.android.cactus.activity.authorize;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 我的授权书
 *
 */

@Route(path = "/cactus/aty/authorize")
public class AuthorizeActivity extends BaseActivity {

    /**
     * Set by ARouter.inject from the "userInfo" extra. onCreate reads it without a null check, so
     * every launch must supply it.
     */
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.line5)
    TextView line5;
    @BindView(R.id.scroll)
    ScrollView scroll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind and before mUserInfo is read below, so the fields the
        // text code needs are already filled.
        ARouter.getInstance().inject(this);
        txtLeftTitle.setOnClickListener(v -> finish());
        txtMainTitle.setText("我的授权书");
        Drawable drawable = getResources().getDrawable(R.mipmap.round_share_black_24);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        // Capture the scroll content as an image and open the share board with it
        txtRightTitle.setOnClickListener(v -> {
            ScreenshotUtil shotUtil = new ScreenshotUtil(getApplicationContext());
            shotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
                @Override
                public void startScreenShot() {
                }

                @Override
                public void screenShotSuccess(String result) {
                    // The listener gets result as a file path, which this constructor decodes into
                    // the bitmap for the share image.
                    BitmapDrawable drawable = new BitmapDrawable(result);
                    UMImage thumb = new UMImage(AuthorizeActivity.this, drawable.getBitmap());
                    ShareAction shareAction = new ShareAction(AuthorizeActivity.this);
                    // The board offers three platforms. Tapping one builds a new ShareAction for
                    // that platform with the same image and shares it at once. The callbacks are
                    // empty, so the outcome is never shown to the user.
                    shareAction.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback((snsPlatform, share_media) -> new ShareAction(AuthorizeActivity.this).setPlatform(share_media).withMedia(thumb).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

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
                    ToastUtils.showShortToast("截图失败");
                }
            });
            // Starts capturing the ScrollView's content; the listener above receives the success
            // path or the error.
            shotUtil.getBitmapByView(scroll, false);
        });
        String realName = null;
        // Uses fullName when it is non-null and non-empty, else the nickname. For example,
        // fullName "" with nickName "Tom" gives "Tom".
        if (mUserInfo.fullName != null && !mUserInfo.fullName.isEmpty()) {
            realName = mUserInfo.fullName;
        } else {
            realName = mUserInfo.nickName;
        }
        // The arguments fill authorize_line1 by position: name, app name, company name, app name
        // again, recommend code. They must stay in the order the resource's placeholders expect.
        String line1Format = String.format(getResources().getString(R.string.authorize_line1), realName, getResources().getString(R.string.app_name), getResources().getString(R.string.company_name), getResources().getString(R.string.app_name), mUserInfo.recommendCode);
        line1.setText(line1Format);
        String line2Format = String.format(getResources().getString(R.string.authorize_line2), getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
        line2.setText(line2Format);
        String line3Format = String.format(getResources().getString(R.string.authorize_line3), getResources().getString(R.string.app_name));
        line3.setText(line3Format);
        // A null createTime is printed as the text "null" by %s.
        String line5Format = String.format("授权日期: %s", mUserInfo.createTime);
        line5.setText(line5Format);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources held for this activity, after the base cleanup.
        UMShareAPI.get(AuthorizeActivity.this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Platform clients send their results back through this activity, so the share API must
        // see every result here for its callbacks to fire.
        UMShareAPI.get(AuthorizeActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
