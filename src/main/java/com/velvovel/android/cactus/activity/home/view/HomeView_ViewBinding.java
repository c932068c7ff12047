/*
 * Fills HomeView's package-private view fields from its layout and hooks ten tappable rows to
 * HomeView.onClick(View), and unbind undoes both. The two-argument constructor looks up each id
 * under source, checks its type and assigns it to the matching HomeView field. The clickable rows
 * also get a DebouncingOnClickListener, and each is kept in a field here so unbind can detach its
 * listener. unbind may run once per binding; a second call throws.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvovel.android.cactus.R;

/**
 * target is non-null from construction until unbind; null marks the binding as cleared.
 */
public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  /**
   * These keep each clickable view so unbind can remove its listener after HomeView's own fields
   * are already null.
   */
  private View shareView;
  private View levelView;
  private View unboxView;
  private View storeTabView;
  private View creditTabView;
  private View accountView;
  private View posView;
  private View walletView;
  private View staticView;
  private View merchantApplicationView;

  /**
   * The one-argument form searches under target itself, which fits views inflated straight into
   * HomeView.
   */
  @UiThread
  public HomeView_ViewBinding(HomeView target) {
    this(target, target);
  }

  @UiThread
  public HomeView_ViewBinding(final HomeView target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup, so the same view can be cast into the field and
    // also kept for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails here at bind time rather than on
    // first use.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", ViewPager.class);
    // Looked up untyped first; the message names both the field and onClick, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.share_linear, "field 'shareLinear' and method 'onClick'");
    target.shareLinear = Utils.castView(view, R.id.share_linear, "field 'shareLinear'", LinearLayout.class);
    shareView = view;
    // Rapid repeated clicks are filtered before doClick runs, which forwards the view to
    // HomeView.onClick(View) where the id picks the route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_linear, "field 'levelLinear' and method 'onClick'");
    target.levelLinear = Utils.castView(view, R.id.level_linear, "field 'levelLinear'", LinearLayout.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbox_linear, "field 'unboxLinear' and method 'onClick'");
    target.unboxLinear = Utils.castView(view, R.id.unbox_linear, "field 'unboxLinear'", LinearLayout.class);
    unboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_tab_layout, "field 'storeTabLayout' and method 'onClick'");
    target.storeTabLayout = Utils.castView(view, R.id.store_tab_layout, "field 'storeTabLayout'", LinearLayout.class);
    storeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired like the other rows; HomeView may later set this row INVISIBLE, and a view in that
    // state receives no touches.
    view = Utils.findRequiredView(source, R.id.credit_tab_layout, "field 'creditTabLayout' and method 'onClick'");
    target.creditTabLayout = Utils.castView(view, R.id.credit_tab_layout, "field 'creditTabLayout'", LinearLayout.class);
    creditTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_linear, "field 'accountLinear' and method 'onClick'");
    target.accountLinear = Utils.castView(view, R.id.account_linear, "field 'accountLinear'", LinearLayout.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_linear, "field 'posLinear' and method 'onClick'");
    target.posLinear = Utils.castView(view, R.id.pos_linear, "field 'posLinear'", LinearLayout.class);
    posView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_linear, "field 'walletLinear' and method 'onClick'");
    target.walletLinear = Utils.castView(view, R.id.wallet_linear, "field 'walletLinear'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.static_linear, "field 'staticLinear' and method 'onClick'");
    target.staticLinear = Utils.castView(view, R.id.static_linear, "field 'staticLinear'", LinearLayout.class);
    staticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the ten clickable rows; after it come only display views with no listener.
    view = Utils.findRequiredView(source, R.id.merchant_application_linear, "field 'merchantApplicationLinear' and method 'onClick'");
    target.merchantApplicationLinear = Utils.castView(view, R.id.merchant_application_linear, "field 'merchantApplicationLinear'", LinearLayout.class);
    merchantApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Counters and layouts that only show data; viewDivider uses the untyped lookup because its
    // field is a plain View.
    target.tradeDescText = Utils.findRequiredViewAsType(source, R.id.trade_desc_text, "field 'tradeDescText'", TextView.class);
    target.monthAmtTotalText = Utils.findRequiredViewAsType(source, R.id.month_amt_total_text, "field 'monthAmtTotalText'", NumberRunningTextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.activeMerchantCountText = Utils.findRequiredViewAsType(source, R.id.active_merchant_count_text, "field 'activeMerchantCountText'", NumberRunningTextView.class);
    target.newMchNumLinear = Utils.findRequiredViewAsType(source, R.id.new_mch_num_linear, "field 'newMchNumLinear'", LinearLayout.class);
    target.activePartnerCountText = Utils.findRequiredViewAsType(source, R.id.active_partner_count_text, "field 'activePartnerCountText'", TextView.class);
    target.newActiveNumText = Utils.findRequiredViewAsType(source, R.id.new_active_num_text, "field 'newActiveNumText'", NumberRunningTextView.class);
    target.newActiveNumLinear = Utils.findRequiredViewAsType(source, R.id.new_active_num_linear, "field 'newActiveNumLinear'", LinearLayout.class);
    target.profileTodayTotalText = Utils.findRequiredViewAsType(source, R.id.profile_today_total_text, "field 'profileTodayTotalText'", NumberRunningTextView.class);
    target.profileMerchantText = Utils.findRequiredViewAsType(source, R.id.profile_merchant_text, "field 'profileMerchantText'", NumberRunningTextView.class);
    target.newAgentNumLinear = Utils.findRequiredViewAsType(source, R.id.new_agent_num_linear, "field 'newAgentNumLinear'", LinearLayout.class);
    target.partnerProfileText = Utils.findRequiredViewAsType(source, R.id.partner_profile_text, "field 'partnerProfileText'", NumberRunningTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  /**
   * Clears every reference this binding set so the views and listeners can be released with
   * HomeView.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding already
    // counts as cleared.
    this.target = null;

    // After this, HomeView methods that touch these views, such as setBenefitView or the offset
    // listener, must not run.
    target.backdrop = null;
    target.actionBarIcon = null;
    target.actionBarTitle = null;
    target.toolbarLayout = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.bannerViewpager = null;
    target.shareLinear = null;
    target.levelLinear = null;
    target.unboxLinear = null;
    target.storeTabLayout = null;
    target.creditTabLayout = null;
    target.accountLinear = null;
    target.posLinear = null;
    target.walletLinear = null;
    target.staticLinear = null;
    target.merchantApplicationLinear = null;
    target.tradeDescText = null;
    target.monthAmtTotalText = null;
    target.viewDivider = null;
    target.activeMerchantCountText = null;
    target.newMchNumLinear = null;
    target.activePartnerCountText = null;
    target.newActiveNumText = null;
    target.newActiveNumLinear = null;
    target.profileTodayTotalText = null;
    target.profileMerchantText = null;
    target.newAgentNumLinear = null;
    target.partnerProfileText = null;
    target.scrollView = null;
    target.mainContent = null;

    // Listeners are removed through the views kept here, since HomeView's fields were nulled
    // above.
    shareView.setOnClickListener(null);
    shareView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    unboxView.setOnClickListener(null);
    unboxView = null;
    storeTabView.setOnClickListener(null);
    storeTabView = null;
    creditTabView.setOnClickListener(null);
    creditTabView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    posView.setOnClickListener(null);
    posView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    staticView.setOnClickListener(null);
    staticView = null;
    merchantApplicationView.setOnClickListener(null);
    merchantApplicationView = null;
  }
}
