/*
 * Assigns ProductItemView's four TextView fields from the source view by id, and unbind nulls them
 * again.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ProductItemView_ViewBinding implements Unbinder {
  private ProductItemView target;

  @UiThread
  public ProductItemView_ViewBinding(ProductItemView target) {
    // Searches the target itself, which holds the inflated row layout.
    this(target, target);
  }

  @UiThread
  public ProductItemView_ViewBinding(ProductItemView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not a
    // TextView.
    target.productTitleText = Utils.findRequiredViewAsType(source, R.id.product_title_text, "field 'productTitleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.amtText = Utils.findRequiredViewAsType(source, R.id.amt_text, "field 'amtText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductItemView target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitleText = null;
    target.timeText = null;
    target.amtText = null;
    target.statusText = null;
  }
}
