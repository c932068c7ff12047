/*
 * Earnings tab of the home screen: a FrameLayout that also acts as the view side of the benefit
 * presenter. Each constructor creates a BenefitPresenter with this view and inflates the layout.
 * Attaching to a window marks the view active and asks the presenter for monthly totals and VIP
 * rows, which come back through setBenefitView and setVipView. setVipView rebuilds the card list
 * below the container's first two children. The toolbar's share item and the history button open
 * other screens and carry the last user info received.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.data.bean.vip_list.Datum;
import com.velvovel.android.cactus.activity.home.presenter.BenefitPresenter;
import com.velvovel.android.cactus.activity.home.presenter.inter.IBenefitPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.ViewManager;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Random;

public class BenefitView extends FrameLayout implements IBenefitPresenter.View {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.month_benefit_text)
    TextView monthBenefitText;
    @BindView(R.id.month_benefit_num_text)
    NumberRunningTextView totalBenefitText;
    @BindView(R.id.benefit_history_btn)
    MaterialButton benefitHistoryBtn;
    @BindView(R.id.merchant_benefit)
    NumberRunningTextView merchantBenefit;
    @BindView(R.id.partner_benefit)
    NumberRunningTextView partnerBenefit;
    @BindView(R.id.backdrop)
    TextView backdrop;
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.background)
    RelativeLayout backgroundLayout;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Assigned only through setPresenter. onAttachedToWindow calls it without a null check, so it
     * must be set before the view is attached.
     */
    private IBenefitPresenter.Presenter mPresenter;
    /**
     * True between attach and detach, and reported by isActive().
     */
    private boolean isActive;
    /**
     * Latest user info from setUserInfo, passed to the invite and history screens; null until the
     * first call.
     */
    private Data_ mUserInfo;
    /**
     * Card accent colour, 0 until the first card is built. After that it holds one random entry of
     * customizedColors, which every later card shares for the life of this view.
     */
    private int customizedColor;

    public BenefitView(@NonNull Context context) {
        super(context);
        // The created presenter is not stored here; mPresenter is filled only when setPresenter is
        // called.
        new BenefitPresenter(this);
        initView();
    }

    public BenefitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new BenefitPresenter(this);
        initView();
    }

    private void initView() {
        // Inflates the layout into this view through the host activity. ButterKnife.bind then
        // fills the @BindView fields, so none of them can be used before this point.
        View view = inflate(Utils.getActivity(this), R.layout.view_benefit, this);
        ButterKnife.bind(this, view);
        toolbarLayout.inflateMenu(R.menu.action_main);
        toolbarLayout.setOnMenuItemClickListener(menuItem -> {
            // Only the share item is handled; returning false leaves every other item unconsumed.
            if (menuItem.getItemId() == R.id.action_share) {
                ARouter.getInstance().build("/cactus/aty/invite").withSerializable("userInfo", mUserInfo).navigation();
                return true;
            }
            return false;
        });
        actionBarTitle.setText("收益");
        backdrop.setText("实时收益，实时提现");

        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The bar is fully collapsed when the offset's magnitude equals the scroll range, e.g.
            // range 300 and offset -300. Then the title turns light and the icon and backdrop
            // hide; any smaller offset restores them.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0){
                actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                actionBarIcon.setVisibility(GONE);
                backdrop.setVisibility(GONE);
            } else{
                actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                actionBarIcon.setVisibility(VISIBLE);
                backdrop.setVisibility(VISIBLE);
            }
        });

        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.icon_benefit_nav_white));
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setVipView(List<Datum> data) {
        int count = container.getChildCount();
        while (count > 2) {
            container.removeView(container.getChildAt(container.getChildCount() - 1));
            count--;
        }
        if (data.size() > 0) {
            for (Datum rowData : data) {
                // Amounts are parsed as doubles before formatting, so a null or non-numeric amount
                // throws and stops the remaining rows from being added.
                String partnerAmount = CommonUtil.formatPrice(Double.parseDouble(rowData.sonAmt), false);
                String merchantAmount = CommonUtil.formatPrice(Double.parseDouble(rowData.ownAmt), false);
                String totalAmount = CommonUtil.formatPrice(Double.parseDouble(rowData.allAmt), false);
                addProductItem(rowData.productLevelDesc, rowData.payChnlDesc, rowData.productDesc, partnerAmount, merchantAmount, totalAmount, rowData.payChnlId);

            }
        }
    }

    @Override
    public void setBenefitView(com.velvovel.android.cactus.activity.home.data.bean.benefit.Data_ data) {
        String allAmt = data.allAmt;
        String ownAmt = data.ownAmt;
        String sonAmt = data.sonAmt;

        totalBenefitText.setContent(allAmt);
        merchantBenefit.setContent(ownAmt);
        partnerBenefit.setContent(sonAmt);
    }

    /**
     * Inflates one card into the container and fills it in. The channel and product text are
     * joined, each of the three amounts gets a currency suffix, and the card background and level
     * chip use the shared accent colour.
     */
    private void addProductItem(String productLevelDesc, String payChnlDesc, String productDesc, String partnerAmount, String merchantAmount, String totalAmount, String payChnlId) {
        View itemView = Utils.getActivity(this).getLayoutInflater().inflate(R.layout.card_benefit, container, false);
        View mcv = itemView.findViewById(R.id.card_benefit);
        View mLinear = itemView.findViewById(R.id.linear);

        if (customizedColor == 0) {
            int[] colorLintArr = getResources().getIntArray(R.array.customizedColors);
            customizedColor = colorLintArr[new Random().nextInt(colorLintArr.length)];
        }

        mLinear.setBackgroundColor(customizedColor);

        TextView payChannelDesc = itemView.findViewById(R.id.pay_chnl_desc_text_view);
        payChannelDesc.setText(String.format("%s%s", payChnlDesc, productDesc));

        TextView merchantBenefit = itemView.findViewById(R.id.merchant_channel_benefit);
        merchantBenefit.setText(String.format("%s元", merchantAmount));

        TextView partnerBenefit = itemView.findViewById(R.id.partner_channel_benefit);
        partnerBenefit.setText(String.format("%s元", partnerAmount));

        TextView totalBenefit = itemView.findViewById(R.id.chnnl_total_benefit);
        totalBenefit.setText(String.format("%s元", totalAmount));

        Chip chip = itemView.findViewById(R.id.vip_chip);
        chip.setChipBackgroundColor(ColorStateList.valueOf(customizedColor));
        // Underscores are dropped from the level text, so VIP_2 shows as VIP2.
        chip.setText(productLevelDesc.replace("_", ""));

        container.addView(itemView);

        container.requestLayout();
        mcv.invalidate();
    }

    @Override
    public void showVipViewLoading() {

    }

    @Override
    public void hideVipViewLoading() {

    }

    @Override
    public void showVipListEmpty() {

    }

    @Override
    public void setUserInfo(Data_ data) {
        mUserInfo = data;
    }

    @Override
    public void setPresenter(IBenefitPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {
        // After the toast, the steps run in order: close the current activity, open the loading
        // route, clear the stored user token, then sign the analytics profile off.
        ToastUtils.showLongToast("登录已过期，请重新登录");
        {
            ViewManager.getInstance().finishActivity(Utils.getActivity(this));
            ARouter.getInstance().build("/cactus/aty/loading").navigation();
            PreferenceUtils.setPrefString(Utils.getContext(), "user_token", "");
            MobclickAgent.onProfileSignOff();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @OnClick({R.id.benefit_history_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.benefit_history_btn: {
                // Passes mUserInfo, which is null if setUserInfo has not run yet.
                ARouter.getInstance().build("/cactus/aty/benefit_static").withSerializable("userInfo", mUserInfo).navigation();
                break;
            }
        }
    }

    private void changeLight() {
        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        totalBenefitText.setTextColor(getResources().getColor(R.color.textColorLight));
        monthBenefitText.setTextColor(getResources().getColor(R.color.textColorLight));
        benefitHistoryBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        benefitHistoryBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void changeDark() {
        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.white));
        totalBenefitText.setTextColor(getResources().getColor(R.color.colorPrimary));
        monthBenefitText.setTextColor(getResources().getColor(R.color.colorPrimary));
        benefitHistoryBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        benefitHistoryBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onAttachedToWindow() {
        // Every attach requests both loads again, so a re-attached view reloads its data. The user
        // token and app secret from MyApplication fill the presenter's two arguments.
        super.onAttachedToWindow();
        isActive = true;
        mPresenter.loadBenefitMonthData(MyApplication.getUserToken(),MyApplication.getAppSecret());
        mPresenter.loadVipLevelData(MyApplication.getUserToken(),MyApplication.getAppSecret());
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detach, isActive() reports false.
        super.onDetachedFromWindow();
        isActive = false;
    }
}
