/*
 * Wires a PartnerView to the views in its layout. The constructor looks up each required child by
 * resource id and stores it in the matching field of the target. It also attaches click listeners
 * to four linear layouts, and all four forward to the target's onViewClick. Those four clicked
 * views are kept here so that unbind can detach their listeners after it has cleared every target
 * field. A binding can be unbound only once.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvovel.android.cactus.R;

public class PartnerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private PartnerView target;

  /**
   * Kept apart from target.shareLinear so the listener can still be removed after unbind has
   * nulled the target's field.
   */
  private View shareLinearView;

  private View groupLinearView;

  private View posListLinearView;

  private View storeLayoutView;

  /**
   * Uses the target itself as the root to search, so every bound id must already be inside the
   * target's own hierarchy when this runs.
   */
  @UiThread
  public PartnerView_ViewBinding(PartnerView target) {
    this(target, target);
  }

  @UiThread
  public PartnerView_ViewBinding(final PartnerView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Clickable views are first found as plain View and then cast, so a failure message can name
    // both the field and the onViewClick method that depend on the view.
    view = Utils.findRequiredView(source, R.id.share_linear, "field 'shareLinear' and method 'onViewClick'");
    target.shareLinear = Utils.castView(view, R.id.share_linear, "field 'shareLinear'", LinearLayout.class);
    shareLinearView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // then passes the clicked view on, so onViewClick must tell the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_linear, "field 'groupLinear' and method 'onViewClick'");
    target.groupLinear = Utils.castView(view, R.id.group_linear, "field 'groupLinear'", LinearLayout.class);
    groupLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_list_linear, "field 'posListLinear' and method 'onViewClick'");
    target.posListLinear = Utils.castView(view, R.id.pos_list_linear, "field 'posListLinear'", LinearLayout.class);
    posListLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_layout, "field 'storeLayout' and method 'onViewClick'");
    target.storeLayout = Utils.castView(view, R.id.store_layout, "field 'storeLayout'", LinearLayout.class);
    storeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Six animated counters follow, in a partner group of three and a merchant group of three;
    // none of them take click listeners.
    target.partnerMonthAmtText = Utils.findRequiredViewAsType(source, R.id.partner_month_amt_text, "field 'partnerMonthAmtText'", NumberRunningTextView.class);
    target.partnerTodaySignUpText = Utils.findRequiredViewAsType(source, R.id.partner_today_sign_up_text, "field 'partnerTodaySignUpText'", NumberRunningTextView.class);
    target.partnerTodayActiveText = Utils.findRequiredViewAsType(source, R.id.partner_today_active_text, "field 'partnerTodayActiveText'", NumberRunningTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.merchantMonthAmtText = Utils.findRequiredViewAsType(source, R.id.merchant_month_amt_text, "field 'merchantMonthAmtText'", NumberRunningTextView.class);
    target.merchantTodaySignUpText = Utils.findRequiredViewAsType(source, R.id.merchant_today_sign_up_text, "field 'merchantTodaySignUpText'", NumberRunningTextView.class);
    target.merchantTodayActiveText = Utils.findRequiredViewAsType(source, R.id.merchant_today_active_text, "field 'merchantTodayActiveText'", NumberRunningTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerView target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released first, and the rest of the method works only on the local
    // copy.
    this.target = null;

    target.backdrop = null;
    target.actionBarIcon = null;
    target.actionBarTitle = null;
    target.toolbarLayout = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.shareLinear = null;
    target.groupLinear = null;
    target.posListLinear = null;
    target.storeLayout = null;
    target.partnerMonthAmtText = null;
    target.partnerTodaySignUpText = null;
    target.partnerTodayActiveText = null;
    target.scrollView = null;
    target.merchantMonthAmtText = null;
    target.merchantTodaySignUpText = null;
    target.merchantTodayActiveText = null;

    // Removing the listeners drops the anonymous classes' captured reference to the target, so the
    // released PartnerView is no longer reachable through these child views.
    shareLinearView.setOnClickListener(null);
    shareLinearView = null;
    groupLinearView.setOnClickListener(null);
    groupLinearView = null;
    posListLinearView.setOnClickListener(null);
    posListLinearView = null;
    storeLayoutView.setOnClickListener(null);
    storeLayoutView = null;
  }
}
