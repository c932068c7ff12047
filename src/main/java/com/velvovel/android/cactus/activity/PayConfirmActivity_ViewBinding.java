/*
 * Looks up the fourteen views of the order confirmation layout by id and assigns each one to the
 * matching PayConfirmActivity field, cast to that field's type. No listeners are registered here,
 * so the activity wires its own clicks after binding. unbind clears the same fields in the same
 * order and fails if it is called again.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.AmountView;

public class PayConfirmActivity_ViewBinding implements Unbinder {
  private PayConfirmActivity target;

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    // The decor view is used as the lookup root so that every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target, View source) {
    this.target = target;

    // Each of these lookups is required, so a missing id or a view of the wrong type throws an
    // exception naming the field from its description string, before the activity can use a null
    // field.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    target.defaultChip = Utils.findRequiredViewAsType(source, R.id.default_chip, "field 'defaultChip'", Chip.class);
    target.addressNoneLinear = Utils.findRequiredViewAsType(source, R.id.address_none_linear, "field 'addressNoneLinear'", LinearLayout.class);
    target.editAddressLayout = Utils.findRequiredViewAsType(source, R.id.edit_address_layout, "field 'editAddressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayConfirmActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the views are no longer reachable through the activity's fields. Any
    // activity code that runs later and touches them would get null.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameText = null;
    target.mobileText = null;
    target.addressText = null;
    target.productImageView = null;
    target.productNameText = null;
    target.productPriceText = null;
    target.amountView = null;
    target.totalText = null;
    target.defaultChip = null;
    target.addressNoneLinear = null;
    target.editAddressLayout = null;
  }
}
