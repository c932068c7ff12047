/*
 * Connects each bound view field of a BenefitFragment to the view with the matching id in the
 * inflated layout, and sets those fields back to null on unbind. The fragment creates one instance
 * per onCreateView through ButterKnife.bind and keeps it as its Unbinder. unbind may run only once
 * per instance: it drops the target reference, so a second call throws.
 */
package com.velvovel.android.cactus.fragment.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import me.trojx.dancingnumber.DancingNumberView;

public class BenefitFragment_ViewBinding implements Unbinder {
  private BenefitFragment target;

  @UiThread
  public BenefitFragment_ViewBinding(BenefitFragment target, View source) {
    this.target = target;

    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.totalBenefitText = Utils.findRequiredViewAsType(source, R.id.month_benefit_num_text, "field 'totalBenefitText'", DancingNumberView.class);
    target.benefitHistoryBtn = Utils.findRequiredViewAsType(source, R.id.benefit_history_btn, "field 'benefitHistoryBtn'", MaterialButton.class);
    target.merchantBenefit = Utils.findRequiredViewAsType(source, R.id.merchant_benefit, "field 'merchantBenefit'", DancingNumberView.class);
    target.partnerBenefit = Utils.findRequiredViewAsType(source, R.id.partner_benefit, "field 'partnerBenefit'", DancingNumberView.class);
    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundLayout'", RelativeLayout.class);
    target.monthBenefitText = Utils.findRequiredViewAsType(source, R.id.month_benefit_text, "field 'monthBenefitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared,
    // which makes any later call hit the "already cleared" check.
    BenefitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.backdrop = null;
    target.actionBarIcon = null;
    target.actionBarTitle = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.scrollView = null;
    target.container = null;
    target.totalBenefitText = null;
    target.benefitHistoryBtn = null;
    target.merchantBenefit = null;
    target.partnerBenefit = null;
    target.backgroundLayout = null;
    target.monthBenefitText = null;
  }
}
