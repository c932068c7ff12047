/*
 * Fills the four TextView fields of PaymentListAdapter.ViewHolder from a row view and clears them
 * again on unbind. The constructor looks up each view by its resource id; findRequiredViewAsType
 * throws if the id is absent or of another type, and the quoted field name appears in that error.
 * unbind nulls its own target first and then each field.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentListAdapter.ViewHolder target;

  @UiThread
  public PaymentListAdapter$ViewHolder_ViewBinding(PaymentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_price_text, "field 'paymentText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.bizIdDesc = Utils.findRequiredViewAsType(source, R.id.biz_id_desc, "field 'bizIdDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentText = null;
    target.dateText = null;
    target.typeText = null;
    target.bizIdDesc = null;
  }
}
