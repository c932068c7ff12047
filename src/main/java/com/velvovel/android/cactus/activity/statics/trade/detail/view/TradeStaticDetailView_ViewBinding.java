/*
 * Binds TradeStaticDetailView's annotated fields to views found in a source view and routes clicks
 * on the date row and the left title to onClickView. The one-argument constructor uses the target
 * itself as the source. Each lookup is required, so a missing id or a view of the wrong type
 * throws during construction. unbind clears every field and both click listeners, and may run only
 * once.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class TradeStaticDetailView_ViewBinding implements Unbinder {
  private TradeStaticDetailView target;

  /**
   * Held so unbind can remove the date row's click listener.
   */
  private View view7f0901a1;

  /**
   * Held so unbind can remove the left title's click listener.
   */
  private View view7f0902ed;

  @UiThread
  public TradeStaticDetailView_ViewBinding(TradeStaticDetailView target) {
    this(target, target);
  }

  @UiThread
  public TradeStaticDetailView_ViewBinding(TradeStaticDetailView target, View source) {
    this.target = target;

    View view;
    // Assigned in a fixed order; a failed lookup stops binding, leaving the later fields unset.
    target.productLinear = Utils.findRequiredViewAsType(source, R.id.product_linear, "field 'productLinear'", LinearLayout.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_select_linear, "field 'monthSelectLinear' and method 'onClickView'");
    target.monthSelectLinear = Utils.castView(view, R.id.month_select_linear, "field 'monthSelectLinear'", LinearLayout.class);
    view7f0901a1 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.static_desc_text, "field 'staticsDescText'", TextView.class);
    target.totalAmtText = Utils.findRequiredViewAsType(source, R.id.total_amt_text, "field 'totalAmtText'", TextView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClickView'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // Same routing as the date row; onClickView tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.merchantAmtText = Utils.findRequiredViewAsType(source, R.id.merchantAmtText, "field 'merchantAmtText'", TextView.class);
    target.partnerAmtText = Utils.findRequiredViewAsType(source, R.id.partnerAmtText, "field 'partnerAmtText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeStaticDetailView target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.productLinear = null;
    target.dateTime = null;
    target.monthSelectLinear = null;
    target.staticsDescText = null;
    target.totalAmtText = null;
    target.noDataText = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.merchantAmtText = null;
    target.partnerAmtText = null;

    // Detaching the listeners drops their references to the target view.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
  }
}
