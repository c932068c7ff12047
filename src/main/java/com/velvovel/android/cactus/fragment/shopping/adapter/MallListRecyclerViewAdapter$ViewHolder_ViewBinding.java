/*
 * Connects each field of a MallListRecyclerViewAdapter.ViewHolder to its view in the row layout,
 * looking each one up by id and checking its type. It implements Butter Knife's Unbinder, so
 * unbind can later clear the same fields and release the views.
 */
package com.velvovel.android.cactus.fragment.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MallListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MallListRecyclerViewAdapter$ViewHolder_ViewBinding(
      MallListRecyclerViewAdapter.ViewHolder target, View source) {
    // The target is kept so unbind knows which holder to clear.
    this.target = target;

    // The quoted field description is used in the error raised when the id is missing from the row
    // or the view has a different type.
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
    target.itemNameText = Utils.findRequiredViewAsType(source, R.id.item_name_text, "field 'itemNameText'", TextView.class);
    target.itemPriceText = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'itemPriceText'", TextView.class);
    target.orderAmtDesc = Utils.findRequiredViewAsType(source, R.id.order_amt_desc, "field 'orderAmtDesc'", TextView.class);
    // The field names differ from the ids here: edit_btn fills materialButton, and close_btn fills
    // closeButton.
    target.materialButton = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'materialButton'", MaterialButton.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListRecyclerViewAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds it null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdText = null;
    target.orderStatusText = null;
    target.productImageView = null;
    target.itemNameText = null;
    target.itemPriceText = null;
    target.orderAmtDesc = null;
    target.materialButton = null;
    target.closeButton = null;
  }
}
