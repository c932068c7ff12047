/*
 * Home screen panel that inflates its layout into itself, binds its views, builds a banner
 * carousel from startup data when slides exist, and sends taps to other screens through ARouter. A
 * presenter given through setPresenter is asked for benefit and performance figures each time the
 * view is attached to a window. It answers through setBenefitView, setPerformanceView,
 * setUserInfo, needReLogin and showError, and the figures feed running-number text views.
 * mUserInfo, stored by setUserInfo, travels as the "userInfo" extra on every route except the
 * level page and the banner's web view, which carry the token in the URL.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.adapter.ViewPagerHolder;
import com.velvovel.android.cactus.activity.home.adapter.callback.HomeBannerItemClickCallback;
import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;
import com.velvovel.android.cactus.activity.home.presenter.inter.IHomePresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.ViewManager;
import com.velvovel.android.common.bean.init.bean.SlideList;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;

/**
 * Implements both the presenter's view contract and the banner click callback, so ViewPagerHolder
 * reports banner taps back to onClick(int, SlideList).
 */
public class HomeView extends FrameLayout implements IHomePresenter.View,HomeBannerItemClickCallback {
    @BindView(R.id.backdrop)
    TextView backdrop;
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner_viewpager)
    ViewPager bannerViewpager;
    @BindView(R.id.share_linear)
    LinearLayout shareLinear;
    @BindView(R.id.level_linear)
    LinearLayout levelLinear;
    @BindView(R.id.unbox_linear)
    LinearLayout unboxLinear;
    @BindView(R.id.store_tab_layout)
    LinearLayout storeTabLayout;
    @BindView(R.id.credit_tab_layout)
    LinearLayout creditTabLayout;
    @BindView(R.id.account_linear)
    LinearLayout accountLinear;
    @BindView(R.id.pos_linear)
    LinearLayout posLinear;
    @BindView(R.id.wallet_linear)
    LinearLayout walletLinear;
    @BindView(R.id.static_linear)
    LinearLayout staticLinear;
    @BindView(R.id.merchant_application_linear)
    LinearLayout merchantApplicationLinear;
    @BindView(R.id.trade_desc_text)
    TextView tradeDescText;
    @BindView(R.id.month_amt_total_text)
    NumberRunningTextView monthAmtTotalText;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.active_merchant_count_text)
    NumberRunningTextView activeMerchantCountText;
    @BindView(R.id.new_mch_num_linear)
    LinearLayout newMchNumLinear;
    @BindView(R.id.active_partner_count_text)
    TextView activePartnerCountText;
    @BindView(R.id.new_active_num_text)
    NumberRunningTextView newActiveNumText;
    @BindView(R.id.new_active_num_linear)
    LinearLayout newActiveNumLinear;
    @BindView(R.id.profile_today_total_text)
    NumberRunningTextView profileTodayTotalText;
    @BindView(R.id.profile_merchant_text)
    NumberRunningTextView profileMerchantText;
    @BindView(R.id.new_agent_num_linear)
    LinearLayout newAgentNumLinear;
    @BindView(R.id.partner_profile_text)
    NumberRunningTextView partnerProfileText;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Set only by setPresenter; it must be set before the view is attached, because
     * onAttachedToWindow calls it with no null check.
     */
    private IHomePresenter.Presenter mPresenter;
    /**
     * True from construction and after each attach, false after detach; isActive reports it.
     */
    private boolean mIsActive;
    private Performance mPerformance;
    private Benefit mBenefit;
    /**
     * Stays null when the startup slide list is null or empty, which is why onDetachedFromWindow
     * checks it.
     */
    private ViewPagerHolder viewPagerHolder;
    /**
     * Null until setUserInfo runs, so navigations made earlier carry a null "userInfo" extra.
     */
    private Data_ mUserInfo;
    /**
     * Both constructors run initView, so creation from code and from XML gives the same setup.
     */
    public HomeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView(){
        // Inflating with this view as root attaches view_home to this FrameLayout and returns the
        // FrameLayout itself, so ButterKnife binds against this view.
        Context context = Utils.getActivity(HomeView.this);
        ButterKnife.bind(this,inflate(context,R.layout.view_home,this));
        // With no content scrim, the collapsing toolbar draws no overlay colour when collapsed;
        // the offset listener below changes the title colour and icons instead.
        collapsingToolbar.setContentScrim(null);
        // Reads the slide list cached in MyApplication's init data; the chain assumes that init
        // data and its nested data objects are present.
        ArrayList<SlideList> slideList = (ArrayList<SlideList>)MyApplication.getInitBean().data.data.slideList;
        if(slideList!=null&&slideList.size()>0){
            // 20 px between pages and up to 3 pages kept alive on each side; the true flag
            // reverses drawing order for the scale transformer.
            bannerViewpager.setPageMargin(20);
            bannerViewpager.setOffscreenPageLimit(3);
            bannerViewpager.setPageTransformer(true,new ScaleInTransformer());
            viewPagerHolder = new ViewPagerHolder(bannerViewpager,this);
            viewPagerHolder.initData(slideList);
        }
        // Hide the title icon and backdrop once the app bar is fully collapsed
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // The offset is 0 when fully expanded and grows negative while collapsing; with a
            // total scroll range of 300, an offset of -300 gives 300 - 300 = 0 (collapsed branch),
            // while -120 gives 180 and takes the else branch.
            if(Math.abs(offset)-layout.getTotalScrollRange()==0){
                actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                actionBarIcon.setVisibility(GONE);
                backdrop.setVisibility(GONE);
            }else {

                // Any state short of fully collapsed restores the primary-dark title colour and
                // shows the icon and backdrop again.
                actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                actionBarIcon.setVisibility(VISIBLE);
                backdrop.setVisibility(VISIBLE);
            }
        });



        // The share menu item opens the same invite route as a tap on share_linear; returning
        // false for other items leaves them unhandled.
        toolbarLayout.inflateMenu(R.menu.action_main);
        toolbarLayout.setOnMenuItemClickListener(item -> {
            if (item.getItemId()== R.id.action_share) {

                ARouter.getInstance()
                        .build("/cactus/aty/invite")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                return true;
            }
            return false;
        });
        // The title text is set once here; scrolling changes only its colour.
        actionBarTitle.setText("首页");
        mIsActive = true;
    }

    @Override
    public void setPresenter(IHomePresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return mIsActive;
    }

    @Override
    public void setPerformanceView(Performance performance) {
        // The strings go straight to setContent with no parsing, and this assumes
        // performance.data.data is present.
        String allAmt =performance.data.data.allAmt;
        String newPos = performance.data.data.newPos;
        String newSon = performance.data.data.newSon;

        monthAmtTotalText.setContent(allAmt);
        activeMerchantCountText.setContent(newPos);
        newActiveNumText.setContent(newSon);
    }

    @Override
    public void setBenefitView(Benefit benefit) {
        // Same pattern as setPerformanceView: three strings go straight into the three profit
        // counters.
        String allAmt = benefit.data.data.allAmt;
        String ownAmt = benefit.data.data.ownAmt;
        String sonAmt=benefit.data.data.sonAmt;
        profileTodayTotalText.setContent(allAmt);
        profileMerchantText.setContent(ownAmt);
        partnerProfileText.setContent(sonAmt);
    }

    @Override
    public void setUserInfo(Data_ data_) {
        mUserInfo = data_;
        // Only when the mobile string equals this fixed value is the credit tab made INVISIBLE,
        // keeping its layout space; nothing here makes it visible again if a later call brings
        // another number. A null mobile would throw here.
        if (mUserInfo.mobile.equals("10000000000")) {
            creditTabLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void needReLogin() {
        // Shows a toast saying the login has expired, then finishes the hosting activity, routes
        // to the loading screen, overwrites the stored "user_token" preference and signs the
        // analytics profile off.
        ToastUtils.showLongToast("登录已过期，请重新登录");
        ViewManager.getInstance().finishActivity(Utils.getActivity(HomeView.this));
        ARouter.getInstance().build("/cactus/aty/loading").navigation();
        PreferenceUtils.setPrefString(Utils.getContext(),"user_token","");
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showLongToast(message);
    }

    @Override
    public Data_ getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsActive = true;
        // Both loads run on every attach, so re-attaching refreshes the figures; the token and
        // secret are read anew from MyApplication each time.
        mPresenter.loadBenefitStatic(MyApplication.getUserToken(),MyApplication.getAppSecret());
        mPresenter.loadPerformanceStatic(MyApplication.getUserToken(),MyApplication.getAppSecret());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the banner; the holder is built only in initView, so a later attach does not
        // rebuild it.
        if (viewPagerHolder != null) {
            viewPagerHolder.onDestroy();
        }
        mIsActive = false;
    }

    @Override
    public void onClick(int position,SlideList slideList) {
        // A null title and an empty one both become "", so the web view always gets a non-null
        // title.
        String title = slideList.title == null || slideList.title.isEmpty()?"":slideList.title;
        // The token goes after "?" or, if jumpTxt already has a query, after "&"; "page?a=1"
        // becomes "page?a=1&token=T" and "page" becomes "page?token=T". Null or empty jumpTxt
        // gives "" with no token.
        String url = slideList.jumpTxt == null||slideList.jumpTxt.isEmpty()?"":String.format("%s%stoken=%s",slideList.jumpTxt,slideList.jumpTxt.contains("?")?"&":"?",MyApplication.getUserToken());
        ARouter.getInstance()
                .build("/cactus/aty/web_view")
                .withString("WEB_URL",url)
                .withSerializable("userInfo",mUserInfo)
                .withString("TITLE_TEXT",title)
                .navigation();
    }


    /**
     * One handler for the ten bound rows; the switch on the view id picks the route, and every
     * route except the level page passes mUserInfo.
     */
    @OnClick({R.id.share_linear, R.id.level_linear, R.id.unbox_linear, R.id.store_tab_layout, R.id.credit_tab_layout, R.id.account_linear, R.id.static_linear, R.id.wallet_linear, R.id.pos_linear, R.id.merchant_application_linear})
    @SuppressLint("InvalidR2Usage")
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.share_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/invite")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            // The level page URL is a fixed address ending in "token=" with the token appended as
            // is, without encoding.
            case R.id.level_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/web_view")
                        .withString("TITLE_TEXT","我的等级")
                        .withString("WEB_URL",String.format("%s%s","https://app.example/cactus/index.html?token=",MyApplication.getUserToken()))
                        .navigation();

                break;
            case R.id.unbox_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/unboxing")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.store_tab_layout:
                ARouter.getInstance()
                        .build("/cactus/aty/store_list")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.credit_tab_layout:
                ARouter.getInstance()
                        .build("/cactus/aty/main_credit_card")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.account_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/merchant_manage_list")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.wallet_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/wallet")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.pos_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/pos_list")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.static_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/trade_statics")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;
            case R.id.merchant_application_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/merchant_application_list")
                        .withSerializable("userInfo",mUserInfo)
                        .navigation();
                break;

        }
    }
}
