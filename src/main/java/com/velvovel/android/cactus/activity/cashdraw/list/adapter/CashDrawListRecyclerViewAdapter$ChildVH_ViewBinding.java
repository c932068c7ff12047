/*
 * Binds a list row holder's three text fields (amount, time, status) by id within the row's view.
 * unbind clears them again and fails if run a second time.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class CashDrawListRecyclerViewAdapter$ChildVH_ViewBinding implements Unbinder {
  private CashDrawListRecyclerViewAdapter.ChildVH target;

  @UiThread
  public CashDrawListRecyclerViewAdapter$ChildVH_ViewBinding(
      CashDrawListRecyclerViewAdapter.ChildVH target, View source) {
    // The target is kept so unbind can null its fields. The lookups below fail at once if the row
    // layout lacks any of these ids.
    this.target = target;

    target.cashDrawAmtText = Utils.findRequiredViewAsType(source, R.id.cash_draw_amt_text, "field 'cashDrawAmtText'", TextView.class);
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawListRecyclerViewAdapter.ChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashDrawAmtText = null;
    target.withDrawTimeText = null;
    target.statusText = null;
  }
}
