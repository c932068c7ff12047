/*
 * Binds the three text views of a withdrawal row holder to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills the holder's fields. unbind nulls
 * those fields and the stored target, so a second unbind call throws.
 */
package com.velvovel.android.cactus.fragment.withdraw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class WithDrawListRecyclerViewAdapter$ChildVH_ViewBinding implements Unbinder {
  private WithDrawListRecyclerViewAdapter.ChildVH target;

  @UiThread
  public WithDrawListRecyclerViewAdapter$ChildVH_ViewBinding(WithDrawListRecyclerViewAdapter.ChildVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if source lacks the id or the
    // view found is not a TextView.
    target.cashDrawAmtText = Utils.findRequiredViewAsType(source, R.id.cash_draw_amt_text, "field 'cashDrawAmtText'", TextView.class);
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawListRecyclerViewAdapter.ChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashDrawAmtText = null;
    target.withDrawTimeText = null;
    target.statusText = null;
  }
}
