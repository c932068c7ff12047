/*
 * Binds a MoneyRecyclerViewAdapter row holder to its row view. The constructor finds the required
 * product image view inside source and stores it in the holder's productView; unbind later clears
 * that field.
 */
package com.velvovel.android.cactus.fragment.money.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class MoneyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MoneyRecyclerViewAdapter$ViewHolder_ViewBinding(MoneyRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyRecyclerViewAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productView = null;
  }
}
