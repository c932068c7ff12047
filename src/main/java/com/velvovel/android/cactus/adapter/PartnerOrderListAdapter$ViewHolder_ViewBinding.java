/*
 * Binds the three text views of a partner order row into a ViewHolder's fields by resource id, and
 * nulls them on unbind. Each lookup under the source view is required and typed as TextView, so a
 * missing or mistyped view fails at construction. The target reference is cleared on unbind, which
 * makes a second unbind throw.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PartnerOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerOrderListAdapter.ViewHolder target;

  @UiThread
  public PartnerOrderListAdapter$ViewHolder_ViewBinding(PartnerOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Failing here on a missing id keeps onBindViewHolder from meeting a null field later.
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.product_num_text, "field 'productNumText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any repeated unbind into an IllegalStateException.
    this.target = null;

    target.productNameText = null;
    target.productNumText = null;
    target.createTimeText = null;
  }
}
