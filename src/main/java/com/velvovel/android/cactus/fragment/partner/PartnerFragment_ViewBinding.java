/*
 * Binds PartnerFragment's annotated fields to views in its layout and wires four sections to its
 * onClickView handler. The constructor looks up each required view by id, failing with the quoted
 * field description if a view is missing or has the wrong type. It keeps the four clickable views
 * so that unbind can detach their listeners. unbind may run once: it nulls every bound field on
 * the fragment, then removes the click listeners and drops the stored views.
 */
package com.velvovel.android.cactus.fragment.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class PartnerFragment_ViewBinding implements Unbinder {
  private PartnerFragment target;

  /**
   * Held only so that unbind can remove the click listeners set on these views.
   */
  private View shareView;
  private View groupView;
  private View posListView;
  private View storeView;

  @UiThread
  public PartnerFragment_ViewBinding(final PartnerFragment target, View source) {
    this.target = target;

    View view;
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // A view that is both a field and a click target is found once, cast to LinearLayout for the
    // field, and reused for the listener. The description names both uses, so a missing view
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.share_linear, "field 'shareLinear' and method 'onClickView'");
    target.shareLinear = Utils.castView(view, R.id.share_linear, "field 'shareLinear'", LinearLayout.class);
    shareView = view;
    // The debouncing wrapper drops rapid repeat clicks. Each accepted click passes the clicked
    // view to onClickView, which all four sections share and which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_linear, "field 'groupLinear' and method 'onClickView'");
    target.groupLinear = Utils.castView(view, R.id.group_linear, "field 'groupLinear'", LinearLayout.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_list_linear, "field 'posListLinear' and method 'onClickView'");
    target.posListLinear = Utils.castView(view, R.id.pos_list_linear, "field 'posListLinear'", LinearLayout.class);
    posListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_layout, "field 'storeLayout' and method 'onClickView'");
    target.storeLayout = Utils.castView(view, R.id.store_layout, "field 'storeLayout'", LinearLayout.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The six statistic counters are looked up by id and type only and get no listeners.
    target.partnerMonthAmtText = Utils.findRequiredViewAsType(source, R.id.partner_month_amt_text, "field 'partnerMonthAmtText'", DancingNumberView.class);
    target.partnerTodaySignUpText = Utils.findRequiredViewAsType(source, R.id.partner_today_sign_up_text, "field 'partnerTodaySignUpText'", DancingNumberView.class);
    target.partnerTodayActiveText = Utils.findRequiredViewAsType(source, R.id.partner_today_active_text, "field 'partnerTodayActiveText'", DancingNumberView.class);
    target.merchantMonthAmtText = Utils.findRequiredViewAsType(source, R.id.merchant_month_amt_text, "field 'merchantMonthAmtText'", DancingNumberView.class);
    target.merchantTodaySignUpText = Utils.findRequiredViewAsType(source, R.id.merchant_today_sign_up_text, "field 'merchantTodaySignUpText'", DancingNumberView.class);
    target.merchantTodayActiveText = Utils.findRequiredViewAsType(source, R.id.merchant_today_active_text, "field 'merchantTodayActiveText'", DancingNumberView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerFragment target = this.target;
    // target is null after the first unbind, so a second call fails here instead of clearing
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references to the views of its destroyed layout.
    target.backdrop = null;
    target.actionBarIcon = null;
    target.actionBarTitle = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.shareLinear = null;
    target.groupLinear = null;
    target.posListLinear = null;
    target.storeLayout = null;
    target.partnerMonthAmtText = null;
    target.partnerTodaySignUpText = null;
    target.partnerTodayActiveText = null;
    target.merchantMonthAmtText = null;
    target.merchantTodaySignUpText = null;
    target.merchantTodayActiveText = null;

    // Each stored click view has its listener removed and is then dropped, which releases the
    // listeners' references to the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    posListView.setOnClickListener(null);
    posListView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}
