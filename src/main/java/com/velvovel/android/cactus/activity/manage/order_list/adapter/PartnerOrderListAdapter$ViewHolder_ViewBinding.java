/*
 * Fills the three text fields of a PartnerOrderListAdapter.ViewHolder from its item view, and sets
 * them back to null on unbind. Each lookup requires the id to exist in the item layout as a
 * TextView, otherwise construction throws an exception that names the field. Unbind works once;
 * the second call throws IllegalStateException.
 */
package com.velvovel.android.cactus.activity.manage.order_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PartnerOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerOrderListAdapter.ViewHolder target;

  @UiThread
  public PartnerOrderListAdapter$ViewHolder_ViewBinding(PartnerOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.product_num_text, "field 'productNumText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.productNameText = null;
    target.productNumText = null;
    target.createTimeText = null;
  }
}
