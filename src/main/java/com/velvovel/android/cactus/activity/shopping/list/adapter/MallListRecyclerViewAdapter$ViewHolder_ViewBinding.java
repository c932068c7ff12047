/*
 * Wires the eight widgets of one order-list row into a MallListRecyclerViewAdapter.ViewHolder and
 * clears them again. The constructor finds each view by id under the row's source view, checks its
 * type, and names the field in any failure. The holder's own constructor reaches this through
 * ButterKnife.bind. unbind drops the holder reference first and then nulls each widget field.
 */
package com.velvovel.android.cactus.activity.shopping.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class MallListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MallListRecyclerViewAdapter$ViewHolder_ViewBinding(MallListRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
    target.itemNameText = Utils.findRequiredViewAsType(source, R.id.item_name_text, "field 'itemNameText'", TextView.class);
    target.itemPriceText = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'itemPriceText'", TextView.class);
    target.orderAmtDesc = Utils.findRequiredViewAsType(source, R.id.order_amt_desc, "field 'orderAmtDesc'", TextView.class);
    // The view with id edit_btn lands in materialButton, which the adapter relabels for each order
    // state.
    target.materialButton = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'materialButton'", MaterialButton.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, because target is null once the bindings are cleared.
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
