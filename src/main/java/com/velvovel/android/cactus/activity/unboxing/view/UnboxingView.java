/*
 * Custom layout that implements the view side of the unboxing contract. It inflates its own layout
 * and binds the widgets through UnboxingView_ViewBinding. When attached to a window it marks
 * itself active and asks the presenter for day and month statistics, and when detached it marks
 * itself inactive. Presenter replies fill two panels of text fields, and the toolbar's share icon
 * captures the scroll view as an image and opens the Umeng share board. setPresenter must run
 * before attachment, because onAttachedToWindow calls the presenter.
 */
package com.velvovel.android.cactus.activity.unboxing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.unboxing.data.bean.Share;
import com.velvovel.android.cactus.activity.unboxing.presenter.inter.IUnboxingPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UnboxingView extends FrameLayout implements IUnboxingPresenter.View {

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; the presenter reads it
     * through isActive() before it starts a request.
     */
    private boolean isActive;
    private IUnboxingPresenter.Presenter mPresenter;
    /**
     * The hosting Activity, used to finish the screen, to build the screenshot helper and the
     * share actions, and to log share events.
     */
    Activity mContext;
    /**
     * Widget fields are not private because UnboxingView_ViewBinding assigns them directly from
     * this package.
     */
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.simple_toolbar)
    Toolbar simpleToolbar;
    @BindView(R.id.today_unboxing_title)
    FrameLayout todayUnboxingTitle;
    @BindView(R.id.trade_desc_text)
    TextView tradeDescText;
    @BindView(R.id.today_active_total_text)
    TextView todayActiveTotalText;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.today_trade_amount_text)
    TextView todayTradeAmountText;
    @BindView(R.id.new_mch_num_linear)
    LinearLayout newMchNumLinear;
    @BindView(R.id.today_cash_draw_amount_text)
    TextView todayCashDrawAmountText;
    @BindView(R.id.new_active_num_linear)
    LinearLayout newActiveNumLinear;
    @BindView(R.id.month_unboxing_title)
    FrameLayout monthUnboxingTitle;
    @BindView(R.id.month_trade_desc_text)
    TextView monthTradeDescText;
    @BindView(R.id.month_active_total_text)
    TextView monthActiveTotalText;
    @BindView(R.id.view_divider2)
    View viewDivider2;
    @BindView(R.id.month_trade_amount_text)
    TextView monthTradeAmountText;
    @BindView(R.id.month_cash_draw_amount_text)
    TextView monthCashDrawAmountText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.phone_text)
    TextView phoneText;

    public UnboxingView(@NonNull Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        this.mContext = (Activity) context;
        initView();
    }

    /**
     * Constructor used for XML inflation, with the same Activity requirement as the
     * single-argument one.
     */
    public UnboxingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = (Activity) context;
        initView();
    }

    /**
     * 初始化 view
     */
    private void initView() {
        // With this view as root, inflate attaches the layout and returns the root, so contentView
        // is this view and bind gets the same object as target and source.
        View contentView = inflate(mContext, R.layout.view_unboxing, this);
        // ButterKnife finds UnboxingView_ViewBinding for this class, which fills the annotated
        // fields and wires the two toolbar click handlers; the fields are usable only after this
        // line.
        ButterKnife.bind(contentView, this);
        txtMainTitle.setText("每日晒单");
        Drawable drawable = getResources().getDrawable(R.mipmap.round_share_black_24);
        // setCompoundDrawables draws the drawable within its own bounds, so they are set to its
        // minimum size first; with the default empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        // The right title keeps only the share icon.
        txtRightTitle.setText("");
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void handleUserInfo(Data_ userInfo) {
        // Fills nameText and phoneText with formatted labels built from fullName and mobile.
        nameText.setText(String.format("招商经理: %s", userInfo.fullName));
        phoneText.setText(String.format("招商电话: %s", userInfo.mobile));
    }

    @Override
    public void screenShotAndShare() {
        // A new helper is made for each tap; its listener drives the flow: a toast at start,
        // sharing on success, a long toast on error.
        ScreenshotUtil screenshotUtil = new ScreenshotUtil(mContext);
        screenshotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
            @Override
            public void startScreenShot() {
                ToastUtils.showShortToast("开始截图");
            }

            @Override
            public void screenShotSuccess(String url) {
                ToastUtils.showShortToast("截图成功，请选择要分享的平台");
                // The path passed as url is decoded into a Bitmap by BitmapDrawable and then
                // wrapped as the share image.
                Bitmap bitmap = new BitmapDrawable(url).getBitmap();
                UMImage image = new UMImage(mContext, bitmap);
                // The first ShareAction only opens a board listing SINA, WEIXIN and WEIXIN_CIRCLE;
                // the choice made there builds a second ShareAction for that platform with the
                // same image and shares it at once.
                new ShareAction(mContext).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                        .setShareboardclickCallback((platform, share_media) -> new ShareAction(mContext)
                                .setPlatform(share_media)
                                .withMedia(image)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        // A completed share logs one analytics event for each of
                                        // these three platforms through MobclickAgent; any other
                                        // platform logs nothing.
                                        switch (share_media.toSnsPlatform().mPlatform) {
                                            case WEIXIN: // 微信
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WECHAT_CHAT_SUCCESS_EVENT);
                                                break;
                                            case WEIXIN_CIRCLE: // 朋友圈
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WECHAT_CIRCLE_SUCCESS_EVENT);
                                                break;
                                            case SINA: // 新浪微博
                                                MobclickAgent.onEvent(mContext, Constants.UMENG_SHARE_PARTNER_WEIBO_SUCCESS_EVENT);
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        // Only errors give feedback; start and cancel are ignored.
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
        // Starts the capture of scrollView; the outcome arrives through the listener set above.
        screenshotUtil.getBitmapByView(scrollView, true);
    }

    /**
     * Package-private so the binding class can call it; the left title finishes the Activity and
     * the right title starts the screenshot and share.
     */
    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                mContext.finish();
                break;
            case R.id.txt_right_title:
                screenShotAndShare();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Active is set before the loads because the presenter ignores load requests while
        // isActive() is false.
        isActive = true;
        // Each attach reloads both panels with the token and secret MyApplication holds at that
        // moment; mPresenter must already be set.
        mPresenter.loadStaticByDay(MyApplication.getUserToken(), MyApplication.getAppSecret());
        mPresenter.loadStaticByMonth(MyApplication.getUserToken(), MyApplication.getAppSecret());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here the presenter starts no new loads until the view is attached again.
        isActive = false;
    }

    @Override
    public void setStaticByDay(Share share) {
        // Both nested data levels must be present; the day panel gets recordAmt, incomeAmt and
        // userCnt as received, with no formatting.
        String tradeAmount = share.data.data.recordAmt;
        String draWAmount = share.data.data.incomeAmt;
        String activeAmount = share.data.data.userCnt;
        // 设置日统计数据
        todayTradeAmountText.setText(tradeAmount);
        todayCashDrawAmountText.setText(draWAmount);
        todayActiveTotalText.setText(activeAmount);
    }

    @Override
    public void setStaticByMonth(Share share) {
        // Same field mapping as the day panel, applied to the month text views.
        String tradeAmount = share.data.data.recordAmt;
        String draWAmount = share.data.data.incomeAmt;
        String activeAmount = share.data.data.userCnt;
        // 设置月统计数据
        monthTradeAmountText.setText(tradeAmount);
        monthCashDrawAmountText.setText(draWAmount);
        monthActiveTotalText.setText(activeAmount);
    }

    @Override
    public void setPresenter(IUnboxingPresenter.Presenter presenter) {
        // Must be called before the view is attached, because onAttachedToWindow calls the
        // presenter right away.
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Shows respmsg, or the presenter's fixed failure text, as a short toast.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {
    }
}
