/*
 * Connects HomeFragment's annotated view fields and its onViewClicked handler to an inflated
 * layout, and later disconnects them. The constructor looks up each required view in the source
 * hierarchy, casts it to the field's type and assigns it to the target. Ten views also get a
 * debouncing click listener that passes the clicked view to onViewClicked. Those views are kept in
 * private fields so that unbind can remove the listeners again. unbind may run only once; a second
 * call throws.
 */
package com.velvovel.android.cactus.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import me.trojx.dancingnumber.DancingNumberView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Setting it to null is what marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * This field and the nine like it each keep one view that got a click listener; they exist only
   * so unbind can clear it.
   */
  private View view2131296823;

  private View view2131296789;

  private View view2131296916;

  private View view2131296927;

  private View view2131296292;

  private View view2131296565;

  private View view2131296901;

  private View view2131296713;

  private View view2131296597;

  private View view2131296435;

  /**
   * Must run on the main thread, because it touches views and installs listeners.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the hierarchy or the view has a
    // different type. The quoted text names the field in that error.
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", ViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'toolbarTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.backdropTextView = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdropTextView'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    // For a view that is both a field and a click target, lookup and cast are separate steps, so
    // the raw View can also be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.store_tab_layout, "field 'storeTab' and method 'onViewClicked'");
    target.storeTab = Utils.castView(view, R.id.store_tab_layout, "field 'storeTab'", LinearLayout.class);
    view2131296823 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_linear, "field 'shareLinear' and method 'onViewClicked'");
    target.shareLinear = Utils.castView(view, R.id.share_linear, "field 'shareLinear'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verified_linear, "field 'verifiedLinear' and method 'onViewClicked'");
    target.verifiedLinear = Utils.castView(view, R.id.verified_linear, "field 'verifiedLinear'", LinearLayout.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_linear, "field 'walletLinear' and method 'onViewClicked'");
    target.walletLinear = Utils.castView(view, R.id.wallet_linear, "field 'walletLinear'", LinearLayout.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_linear, "field 'accountLinear' and method 'onViewClicked'");
    target.accountLinear = Utils.castView(view, R.id.account_linear, "field 'accountLinear'", LinearLayout.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthAmtTotalText = Utils.findRequiredViewAsType(source, R.id.month_amt_total_text, "field 'monthAmtTotalText'", DancingNumberView.class);
    target.activeMerchantCountText = Utils.findRequiredViewAsType(source, R.id.active_merchant_count_text, "field 'activeMerchantCountText'", DancingNumberView.class);
    target.newActiveNumText = Utils.findRequiredViewAsType(source, R.id.new_active_num_text, "field 'newActiveNumText'", DancingNumberView.class);
    target.profileTodayTotalText = Utils.findRequiredViewAsType(source, R.id.profile_today_total_text, "field 'profileTodayTotalText'", DancingNumberView.class);
    target.profileMerchantText = Utils.findRequiredViewAsType(source, R.id.profile_merchant_text, "field 'profileMerchantText'", DancingNumberView.class);
    target.partnerProfileText = Utils.findRequiredViewAsType(source, R.id.partner_profile_text, "field 'partnerProfileText'", DancingNumberView.class);
    view = Utils.findRequiredView(source, R.id.level_linear, "field 'mLevelLinear' and method 'onViewClicked'");
    target.mLevelLinear = Utils.castView(view, R.id.level_linear, "field 'mLevelLinear'", LinearLayout.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbox_linear, "field 'mUnboxLinear' and method 'onViewClicked'");
    target.mUnboxLinear = Utils.castView(view, R.id.unbox_linear, "field 'mUnboxLinear'", LinearLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The pos, merchant application and credit views have no field in HomeFragment, so they only
    // get a listener.
    view = Utils.findRequiredView(source, R.id.pos_linear, "method 'onViewClicked'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_application_linear, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_tab_layout, "method 'onViewClicked'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides this must call it, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Rejects a second unbind instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call hits the guard above.
    this.target = null;

    // Nulling the fields lets the old views be garbage-collected while the fragment itself stays
    // alive after onDestroyView.
    target.bannerViewpager = null;
    target.toolbarLayout = null;
    target.toolbarTitle = null;
    target.appBarLayout = null;
    target.backdropTextView = null;
    target.actionBarIcon = null;
    target.storeTab = null;
    target.shareLinear = null;
    target.verifiedLinear = null;
    target.walletLinear = null;
    target.accountLinear = null;
    target.monthAmtTotalText = null;
    target.activeMerchantCountText = null;
    target.newActiveNumText = null;
    target.profileTodayTotalText = null;
    target.profileMerchantText = null;
    target.partnerProfileText = null;
    target.mLevelLinear = null;
    target.mUnboxLinear = null;
    target.collapsingToolbar = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
