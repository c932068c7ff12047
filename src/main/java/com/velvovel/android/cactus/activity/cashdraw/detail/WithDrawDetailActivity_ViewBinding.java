/*
 * Finds each view that WithDrawDetailActivity uses by id in a view tree, casts it to TextView, and
 * stores it in the matching field. unbind clears those same fields and drops the activity
 * reference, and it may run only once per binding.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDetailActivity target;

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    // Searches the window's decor view, so setContentView must run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target, View source) {
    this.target = target;

    // If any id is absent or not a TextView, findRequiredViewAsType throws with the field name,
    // and no later field is assigned.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.withDrawStatusText = Utils.findRequiredViewAsType(source, R.id.with_draw_status_text, "field 'withDrawStatusText'", TextView.class);
    target.withDrawIdText = Utils.findRequiredViewAsType(source, R.id.with_draw_id_text, "field 'withDrawIdText'", TextView.class);
    target.withDrawAmtText = Utils.findRequiredViewAsType(source, R.id.with_draw_amt_text, "field 'withDrawAmtText'", TextView.class);
    target.withDrawFeeText = Utils.findRequiredViewAsType(source, R.id.with_draw_fee_text, "field 'withDrawFeeText'", TextView.class);
    target.taxFeeText = Utils.findRequiredViewAsType(source, R.id.tax_fee_text, "field 'taxFeeText'", TextView.class);
    target.withDrawAccountNameText = Utils.findRequiredViewAsType(source, R.id.with_draw_account_name_text, "field 'withDrawAccountNameText'", TextView.class);
    target.withDrawAccountNoText = Utils.findRequiredViewAsType(source, R.id.with_draw_account_no_text, "field 'withDrawAccountNoText'", TextView.class);
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so the binding stops holding the activity even
    // while its fields are being cleared.
    this.target = null;

    // Nulling each field releases the views; the activity must not touch them after unbind, or it
    // gets a NullPointerException.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.withDrawStatusText = null;
    target.withDrawIdText = null;
    target.withDrawAmtText = null;
    target.withDrawFeeText = null;
    target.taxFeeText = null;
    target.withDrawAccountNameText = null;
    target.withDrawAccountNoText = null;
    target.withDrawTimeText = null;
  }
}
