/*
 * Builds the partner home tab: a collapsing app bar, merchant and partner statistics shown in
 * NumberRunningTextView widgets, and four shortcut rows that route to other screens. A
 * PartnerPresenter is created with this view as its callback. Each attach to a window marks the
 * view active and asks the presenter to load the monthly statistics, which the two set…StaticView
 * methods then display. Detaching clears the flag that isActive reports. setUserInfo stores the
 * user data that every route forwards.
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
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.presenter.PartnerPresenter;
import com.velvovel.android.cactus.activity.home.presenter.inter.IPartnerPresenter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;

public class PartnerView extends FrameLayout implements IPartnerPresenter.View {

    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.group_linear)
    LinearLayout groupLinear;
    @BindView(R.id.pos_list_linear)
    LinearLayout posListLinear;
    @BindView(R.id.store_layout)
    LinearLayout storeLayout;
    @BindView(R.id.share_linear)
    LinearLayout shareLinear;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.merchant_today_sign_up_text)
    NumberRunningTextView merchantTodaySignUpText;
    @BindView(R.id.merchant_today_active_text)
    NumberRunningTextView merchantTodayActiveText;
    @BindView(R.id.merchant_month_amt_text)
    NumberRunningTextView merchantMonthAmtText;
    @BindView(R.id.partner_today_sign_up_text)
    NumberRunningTextView partnerTodaySignUpText;
    @BindView(R.id.partner_today_active_text)
    NumberRunningTextView partnerTodayActiveText;
    @BindView(R.id.partner_month_amt_text)
    NumberRunningTextView partnerMonthAmtText;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.backdrop)
    TextView backdrop;
    private Data_ mUserInfo;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, and read through isActive.
     */
    private boolean isActive;
    /**
     * Created during field initialization, before initView runs. setPresenter may replace it, and
     * the attach hook uses whichever presenter is current.
     */
    private IPartnerPresenter.Presenter mPresenter = new PartnerPresenter(this);

    public PartnerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PartnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        // Inflates view_partner into this FrameLayout, using the host activity as the inflation
        // context, and binding follows immediately.
        View root = inflate(Utils.getActivity(this), R.layout.view_partner, this);

        ButterKnife.bind(this, root);

        toolbarLayout.inflateMenu(R.menu.action_main);
        // Same share behavior as the mine tab: the share item opens the invite screen with
        // mUserInfo, and other items are not consumed.
        toolbarLayout.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_share) {
                ARouter.getInstance().build("/cactus/aty/invite")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                return true;
            } else {
                return false;
            }
        });

        actionBarTitle.setText("创客");
        backdrop.setText("共同发展, 一起挣钱");

        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Collapsed only when the offset's magnitude equals the full scroll range; at that
            // point the title lightens and the icon and backdrop are hidden.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                actionBarIcon.setVisibility(View.GONE);
                backdrop.setVisibility(View.GONE);
            } else {
                actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                actionBarIcon.setVisibility(View.VISIBLE);
                backdrop.setVisibility(View.VISIBLE);
            }
        });
        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.icon_partner_nav_white));
    }

    /**
     * Only stores the data for later routes; nothing on screen changes.
     */
    @Override
    public void setUserInfo(Data_ userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    /**
     * totalAmt must be a numeric string, since Double.parseDouble throws NumberFormatException
     * otherwise. It is shown after formatting by CommonUtil.formatPrice, while the two counts are
     * shown exactly as given.
     */
    @Override
    public void setMerchantMonthStaticView(com.velvovel.android.cactus.activity.home.data.bean.merchant_static.Data_ merchantStaticData) {

        String newMerchantCnt = merchantStaticData.newMerchantCnt;
        String posActiveCnt = merchantStaticData.posActiveCnt;

        String currentMonthAmt = merchantStaticData.totalAmt;
        currentMonthAmt = CommonUtil.formatPrice(Double.parseDouble(currentMonthAmt), false);

        // Each widget gets new content only when its current text differs, so a repeat load with
        // the same figure leaves it untouched.
        if (!merchantMonthAmtText.getText().toString().equals(currentMonthAmt)) {
            merchantMonthAmtText.setContent(currentMonthAmt);
        }

        if (!merchantTodayActiveText.getText().toString().equals(posActiveCnt)) {
            merchantTodayActiveText.setContent(posActiveCnt);
        }
        if (!merchantTodaySignUpText.getText().toString().equals(newMerchantCnt)) {
            merchantTodaySignUpText.setContent(newMerchantCnt);
        }
    }

    @Override
    public void setPartnerMonthStaticView(com.velvovel.android.cactus.activity.home.data.bean.partner_static.Data_ partnerStatic) {
        String monthRecordAmt = partnerStatic.monthRecordAmt;
        // Unlike the merchant amount, any commas are stripped from the formatted partner amount,
        // and the comparison below uses this comma-free text.
        monthRecordAmt = CommonUtil.formatPrice(Double.parseDouble(monthRecordAmt), false).replace(",", "");

        String monthAuthCnt = partnerStatic.monthAuthCnt;

        String monthSignupCnt = partnerStatic.monthSignupCnt;

        if (!partnerMonthAmtText.getText().toString().equals(monthRecordAmt)) {
            partnerMonthAmtText.setContent(monthRecordAmt);
        }

        if (!partnerTodaySignUpText.getText().toString().equals(monthSignupCnt)) {
            partnerTodaySignUpText.setContent(monthSignupCnt);
        }

        if (!partnerTodayActiveText.getText().toString().equals(monthAuthCnt)) {
            partnerTodayActiveText.setContent(monthAuthCnt);
        }
    }

    @Override
    public void setPresenter(IPartnerPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Every attach, including a re-attach after a detach, triggers a fresh load.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;

        mPresenter.loadStaticMonthData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.isActive = false;
    }

    /**
     * Errors passed in by the presenter are shown as a short toast.
     */
    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * The four rows route to the invite, POS list, store list and merchant-management screens,
     * each with mUserInfo. The share row opens the same screen as the toolbar share action.
     */
    @OnClick({R.id.share_linear, R.id.pos_list_linear, R.id.store_layout, R.id.group_linear})
    @SuppressLint("InvalidR2Usage")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.share_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/invite")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case R.id.pos_list_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/pos_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case R.id.store_layout:
                ARouter.getInstance()
                        .build("/cactus/aty/store_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            case R.id.group_linear:
                ARouter.getInstance()
                        .build("/cactus/aty/merchant_manage_list")
                        .withSerializable("userInfo", this.mUserInfo)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void needReLogin() {

    }
}
