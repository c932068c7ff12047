/*
 * Connects BenefitView's annotated fields to views in an inflated layout and routes the history
 * button's clicks to BenefitView.onClick. The constructor looks up each id in the source view and
 * stores the result in the target's fields; it fails if a required view is absent or of the wrong
 * type. unbind reverses this by clearing the fields and detaching the click listener. One binding
 * serves one target and can be unbound only once.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class BenefitView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second call can be detected.
   */
  private BenefitView target;

  /**
   * Held only so unbind can remove the click listener installed on it.
   */
  private View benefitHistoryBtnView;

  @UiThread
  public BenefitView_ViewBinding(BenefitView target) {
    // Uses the target itself as the root to search, which fits a layout inflated into the target.
    this(target, target);
  }

  @UiThread
  public BenefitView_ViewBinding(final BenefitView target, View source) {
    this.target = target;

    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.totalBenefitText = Utils.findRequiredViewAsType(source, R.id.month_benefit_num_text, "field 'totalBenefitText'", NumberRunningTextView.class);
    View view;
    // The button is fetched untyped first, so the same view can take both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.benefit_history_btn, "field 'benefitHistoryBtn' and method 'onClick'");
    target.benefitHistoryBtn = Utils.castView(view, R.id.benefit_history_btn, "field 'benefitHistoryBtn'", MaterialButton.class);
    benefitHistoryBtnView = view;
    // The debouncing listener ignores rapid repeat taps, then forwards the tapped view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.merchantBenefit = Utils.findRequiredViewAsType(source, R.id.merchant_benefit, "field 'merchantBenefit'", NumberRunningTextView.class);
    target.partnerBenefit = Utils.findRequiredViewAsType(source, R.id.partner_benefit, "field 'partnerBenefit'", NumberRunningTextView.class);
    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundLayout'", RelativeLayout.class);
    target.monthBenefitText = Utils.findRequiredViewAsType(source, R.id.month_benefit_text, "field 'monthBenefitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listener holds target, so removing it releases that reference.
    benefitHistoryBtnView.setOnClickListener(null);
    benefitHistoryBtnView = null;
  }
}
