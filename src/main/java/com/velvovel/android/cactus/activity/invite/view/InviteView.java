/*
 * Renders the invite screen inside a FrameLayout. When attached to a window, it asks its presenter
 * for user info and fills in the phone number, invite code, name and avatar. It then draws a QR
 * code for a signup address that carries the invite code. Tapping the right toolbar title
 * screenshots the scrollable share area and opens a share board for three platforms, logging an
 * analytics event for each successful share. Tapping the left title closes the hosting activity.
 * setPresenter must be called before the view is attached, because attaching calls the presenter
 * at once.
 */
package com.velvovel.android.cactus.activity.invite.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.invite.presenter.inter.IInvitePresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.DensityUtil;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteView extends FrameLayout implements IInvitePresenter.View{


  /**
   * Cast from the constructor's context, so this view can only be created with an Activity
   * context; it is used to finish the screen and to host sharing.
   */
  Activity mContext;

  @BindView(R.id.qr_image)
  ImageView qrImage;
  @BindView(R.id.profile_image)
  CircleImageView profileImage;
  @BindView(R.id.invite_code_text)
  TextView inviteCodeText;
  @BindView(R.id.invite_name_text)
  TextView inviteNameText;
  @BindView(R.id.mobile_text)
  TextView mobileText;
  @BindView(R.id.share_linear)
  ScrollView shareLinear;
  @BindView(R.id.txt_left_title)
  TextView txtLeftTitle;
  @BindView(R.id.txt_main_title)
  TextView txtMainTitle;
  @BindView(R.id.txt_right_title)
  TextView txtRightTitle;
  @BindView(R.id.simple_toolbar)
  Toolbar simpleToolbar;
  @BindView(R.id.share_text_view)
  TextView shareTextView;

  private IInvitePresenter.Presenter mInvitePresenter;
  @BindView(R.id.recommend_name_linear)
  LinearLayout nameLinear;
  /**
   * True between attach and detach; the presenter checks it before pushing user info.
   */
  private boolean isActive;

  public InviteView(@NonNull Context context) {
    super(context);
    this.mContext = (Activity)context;
    initView();
  }

  public InviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.mContext = (Activity)context;
    initView();
  }

  //初始化布局
  private void initView() {
    // Inflates the layout into this view and then binds the annotated fields, so none of the
    // fields above can be used before this call.
    ButterKnife.bind(this, inflate(mContext, R.layout.view_invite, this));

    txtMainTitle.setText("邀请创客");
    Drawable drawable = getResources().getDrawable(R.mipmap.round_share_black_24);
    // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
    // variant, does not size the drawable.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
        drawable.getMinimumHeight());
    txtRightTitle.setText("");
    txtRightTitle.setCompoundDrawables(null, null, drawable, null);

    // The share_text resource is a format string whose placeholder receives the app name.
    shareTextView.setText(String.format(getResources().getString(R.string.share_text), getResources().getString(R.string.app_name)));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isActive = false;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isActive = true;

    // Every attach fetches user info again, so removing and re-adding the view regenerates the QR
    // code.
    mInvitePresenter.getUserInfo();
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Override
  public void genQRCode(String recommendCode) {
    try {
      BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
      // Encodes a square QR bitmap 320dp on each side, converted to pixels for the screen density;
      // an encoding failure is only printed, and the previous image stays.
      Bitmap bitmap = barcodeEncoder.encodeBitmap(recommendCode, BarcodeFormat.QR_CODE,
          DensityUtil.dp2px(mContext, 320.0F), DensityUtil.dp2px(mContext, 320.0F));
      qrImage.setImageBitmap(bitmap);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void handleUserInfo(Data_ bean) {
    mobileText.setText(bean.mobile);
    inviteCodeText.setText(bean.recommendCode);
    // Name fallback: a non-empty nickname wins, else the full name, else the whole name row is
    // hidden; for example, an empty nickName with fullName set shows fullName.
    if(!StringUtils.isEmpty(bean.nickName)){
      inviteNameText.setText(bean.nickName);
    }else if(!StringUtils.isEmpty(bean.fullName)){
      inviteNameText.setText(bean.fullName);
    }else {
      nameLinear.setVisibility(View.GONE);
    }
    // With no avatar URL the image keeps its layout default; otherwise the app logo shows while
    // loading and if the load fails.
    if(!StringUtils.isEmpty(bean.headUrl)) {
      Picasso.get().load(bean.headUrl).placeholder(MyApplication.APP_LOGO).error(MyApplication.APP_LOGO).into(profileImage);
    }

    // The QR content is a fixed signup address with the invite code appended as the recommend
    // query parameter.
    String url = "https://signup.example/agency/signup.html?recommend="+bean.recommendCode;
    this.genQRCode(url);
  }

  @Override
  public void screenShotAndShare() {
    //获取当前截图的实例
    ScreenshotUtil screenshotUtil = new ScreenshotUtil(mContext);
    //截图监听
    screenshotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
      @Override
      public void startScreenShot() {
        ToastUtils.showShortToast("开始截图");
      }

      @Override
      public void screenShotSuccess(String filePath) {
        ToastUtils.showShortToast("截图成功，请选择要分享的平台");
        // The screenshot is read back from its saved file path, not handed over as a bitmap.
        BitmapDrawable bmpDrawable = new BitmapDrawable(filePath);
        Bitmap bitmap = bmpDrawable.getBitmap();
        UMImage image = new UMImage(mContext, bitmap);//bitmap文件

        // Two share actions are involved: the first only shows the board for three platforms, and
        // picking one starts a second action aimed at that platform with the same image.
        new ShareAction(mContext).setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setShareboardclickCallback((snsPlatform, shareMedia) -> new ShareAction(mContext).setPlatform(shareMedia).withMedia(image).setCallback(new UMShareListener() {
          @Override
          public void onStart(SHARE_MEDIA share_media) {

          }

          @Override
          public void onResult(SHARE_MEDIA share_media) {
            // A success event is logged only for the three offered platforms; any other platform
            // is ignored.
            switch (share_media.toSnsPlatform().mPlatform) {
              case WEIXIN:
                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WECHAT_CHAT_SUCCESS_EVENT);
                break;
              case WEIXIN_CIRCLE:
                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WECHAT_CIRCLE_SUCCESS_EVENT);
                break;
              case SINA:
                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WEIBO_SUCCESS_EVENT);
                break;

              default:
                break;
            }
          }

          @Override
          public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShortToast("分享失败");
          }

          @Override
          public void onCancel(SHARE_MEDIA share_media) {

          }
        }).share()).open();

      }

      @Override
      public void screenShotError() {
        ToastUtils.showLongToast("截图失败");
      }
    });
    // Starts capturing the scroll area; the listener above is told about the start, then either
    // success with a file path or an error.
    screenshotUtil.getBitmapByView(shareLinear, true);

  }

  @Override
  public void setPresenter(IInvitePresenter.Presenter presenter) {
    this.mInvitePresenter = presenter;
  }

  @Override
  public void showError(String error) {
    ToastUtils.showLongToast(error);
  }

  @Override
  public void needReLogin() {

  }

  @OnClick({R.id.txt_left_title, R.id.txt_right_title})
  @SuppressLint("InvalidR2Usage")
  public void onClick(View view ) {
    // Only the two toolbar titles have listeners routed here; any other id falls through and does
    // nothing.
    switch (view.getId()) {
      case R.id.txt_left_title:
        mContext.finish();

        break;
      case R.id.txt_right_title:
        screenShotAndShare();
        break;
    }
  }


}
