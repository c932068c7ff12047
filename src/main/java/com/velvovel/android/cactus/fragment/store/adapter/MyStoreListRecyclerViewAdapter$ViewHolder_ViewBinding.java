/*
 * Connects a store list row's views to its ViewHolder. The constructor finds the image, name and
 * price views in the row by id and stores them in the holder's fields, and unbind later clears
 * those fields. findRequiredViewAsType fails when a view is absent or of another type, so the row
 * layout must contain all three ids.
 */
package com.velvovel.android.cactus.fragment.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MyStoreListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyStoreListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyStoreListRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyStoreListRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImage'", ImageView.class);
    target.productTextView = Utils.findRequiredViewAsType(source, R.id.item_name_text, "field 'productTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'priceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreListRecyclerViewAdapter.ViewHolder target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productTextView = null;
    target.priceTextView = null;
  }
}
