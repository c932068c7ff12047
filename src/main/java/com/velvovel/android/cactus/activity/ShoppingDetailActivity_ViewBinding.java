/*
 * Looks up the order detail screen's views by id and stores them into ShoppingDetailActivity's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, so
 * each listed id must exist in the layout when the binding is made. The fields are usable only
 * between construction and unbind. The one-argument constructor searches the activity's whole
 * window, while the two-argument one takes any root view, and unbind can run only once before it
 * throws.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ShoppingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set in the constructor and nulled by unbind, which
   * also marks the bindings as cleared.
   */
  private ShoppingDetailActivity target;

  @UiThread
  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target, View source) {
    // Kept so unbind can later null the same fields on the same activity.
    this.target = target;

    // Every lookup is required: ButterKnife throws IllegalStateException naming the quoted field
    // if the id is missing under source or the view is not of the given class, so a layout change
    // that drops or retypes one of these ids fails here, at binding time.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
    target.orderMobileText = Utils.findRequiredViewAsType(source, R.id.order_mobile_text, "field 'orderMobileText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.shipStatusText = Utils.findRequiredViewAsType(source, R.id.ship_status_text, "field 'shipStatusText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.product_num_text, "field 'productNumText'", TextView.class);
    target.productNumText2 = Utils.findRequiredViewAsType(source, R.id.product_num_text2, "field 'productNumText2'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    target.totalAmtText = Utils.findRequiredViewAsType(source, R.id.total_amt_text, "field 'totalAmtText'", TextView.class);
    target.orderCreateTimeText = Utils.findRequiredViewAsType(source, R.id.order_create_time_text, "field 'orderCreateTimeText'", TextView.class);
    target.orderPayTimeText = Utils.findRequiredViewAsType(source, R.id.order_pay_time_text, "field 'orderPayTimeText'", TextView.class);
    target.orderShippedTimeText = Utils.findRequiredViewAsType(source, R.id.order_shipped_time_text, "field 'orderShippedTimeText'", TextView.class);
    target.orderAmtText = Utils.findRequiredViewAsType(source, R.id.order_amt_text, "field 'orderAmtText'", TextView.class);
    // The product image is the only ImageView; the remaining non-text views are LinearLayout
    // containers for address, self-delivery, ship status and the three timestamps.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_img_view, "field 'productImageView'", ImageView.class);
    target.addressLinear = Utils.findRequiredViewAsType(source, R.id.address_linear, "field 'addressLinear'", LinearLayout.class);
    target.selfDeliverLinear = Utils.findRequiredViewAsType(source, R.id.self_deliver_linear, "field 'selfDeliverLinear'", LinearLayout.class);
    target.courierCompanyText = Utils.findRequiredViewAsType(source, R.id.courier_company_text, "field 'courierCompanyText'", TextView.class);
    target.courierNoText = Utils.findRequiredViewAsType(source, R.id.courier_no_text, "field 'courierNoText'", TextView.class);
    target.payStatusDescText = Utils.findRequiredViewAsType(source, R.id.pay_status_desc_text, "field 'payStatusDescText'", TextView.class);
    target.shipStatusLinear = Utils.findRequiredViewAsType(source, R.id.ship_status_linear, "field 'shipStatusLinear'", LinearLayout.class);
    target.createTimeLinear = Utils.findRequiredViewAsType(source, R.id.create_time_linear, "field 'createTimeLinear'", LinearLayout.class);
    target.payTimeLinear = Utils.findRequiredViewAsType(source, R.id.pay_time_linear, "field 'payTimeLinear'", LinearLayout.class);
    target.shippedTimeLinear = Utils.findRequiredViewAsType(source, R.id.shipped_time_linear, "field 'shippedTimeLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingDetailActivity target = this.target;
    // A second or later call reaches this check with target already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any repeat call trips the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none of these fields may
    // be read after unbind.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.orderNameText = null;
    target.orderMobileText = null;
    target.addressText = null;
    target.orderNumberText = null;
    target.shipStatusText = null;
    target.productNameText = null;
    target.productNumText = null;
    target.productNumText2 = null;
    target.productPriceText = null;
    target.totalAmtText = null;
    target.orderCreateTimeText = null;
    target.orderPayTimeText = null;
    target.orderShippedTimeText = null;
    target.orderAmtText = null;
    target.productImageView = null;
    target.addressLinear = null;
    target.selfDeliverLinear = null;
    target.courierCompanyText = null;
    target.courierNoText = null;
    target.payStatusDescText = null;
    target.shipStatusLinear = null;
    target.createTimeLinear = null;
    target.payTimeLinear = null;
    target.shippedTimeLinear = null;
  }
}
