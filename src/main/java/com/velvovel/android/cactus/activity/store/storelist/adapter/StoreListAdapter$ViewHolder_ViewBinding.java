/*
 * Looks up the image, name and price views under a store row's root and stores them in a
 * StoreListAdapter.ViewHolder. unbind clears those fields and can run only once.
 */
package com.velvovel.android.cactus.activity.store.storelist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class StoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ViewHolder target;

  @UiThread
  public StoreListAdapter$ViewHolder_ViewBinding(StoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated class, and the
    // message names the field.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImage'", ImageView.class);
    target.productTextView = Utils.findRequiredViewAsType(source, R.id.item_name_text, "field 'productTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_text, "field 'priceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productTextView = null;
    target.priceTextView = null;
  }
}
