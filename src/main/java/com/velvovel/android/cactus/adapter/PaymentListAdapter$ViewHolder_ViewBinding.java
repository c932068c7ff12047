/*
 * Binds the four text views of a payment row, amount, date, type and account description, into a
 * ViewHolder's fields by resource id, and nulls them on unbind. Every lookup is required and
 * typed, so a missing or mistyped view fails at construction. unbind clears the target reference,
 * so only the first call succeeds.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentListAdapter.ViewHolder target;

  @UiThread
  public PaymentListAdapter$ViewHolder_ViewBinding(PaymentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field paymentText is bound to the id payment_price_text; the field names and ids do not
    // always match here.
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_price_text, "field 'paymentText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.bizIdDesc = Utils.findRequiredViewAsType(source, R.id.biz_id_desc, "field 'bizIdDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled, a second unbind call throws instead of clearing the fields twice.
    this.target = null;

    target.paymentText = null;
    target.dateText = null;
    target.typeText = null;
    target.bizIdDesc = null;
  }
}
