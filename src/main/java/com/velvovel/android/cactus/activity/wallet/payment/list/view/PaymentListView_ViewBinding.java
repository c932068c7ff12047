/*
 * Wires PaymentListView to its layout. It looks up each annotated widget by id and stores it in
 * the view's fields, then routes clicks on the left and right title texts to onViewClick. unbind
 * reverses this by clearing the fields and both click listeners, and it may run only once.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class PaymentListView_ViewBinding implements Unbinder {
  private PaymentListView target;

  private View view7f0902ed;

  private View view7f0902ef;

  @UiThread
  public PaymentListView_ViewBinding(PaymentListView target) {
    // The view is its own source, so every lookup searches inside the target.
    this(target, target);
  }

  @UiThread
  public PaymentListView_ViewBinding(final PaymentListView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these widgets fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    // Kept so unbind can detach this listener.
    view7f0902ed = view;
    // Clicks are debounced, so quick repeated taps are dropped before they reach onViewClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.timeChip = Utils.findRequiredViewAsType(source, R.id.time_chip, "field 'timeChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.timeChip = null;
    target.searchChip = null;
    target.topLinear = null;
    target.recyclerView = null;
    target.multipleStatusView = null;

    // Detaching the listeners drops their references to the target.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
