/*
 * Connects ShoppingDetailView's annotated fields to the child views of a given tree and later
 * clears them. The constructor looks up each id under the source view and assigns it to the
 * matching field, failing if a view is missing or of another type. Unbind drops the target, nulls
 * every field and may run only once.
 */
package com.velvovel.android.cactus.activity.shopping.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

/**
 * ButterKnife.bind(target, source) finds this class from the target's class name and calls the
 * two-argument constructor.
 */
public class ShoppingDetailView_ViewBinding implements Unbinder {
  private ShoppingDetailView target;

  @UiThread
  public ShoppingDetailView_ViewBinding(ShoppingDetailView target) {
    // Uses the target as its own source, so every id is searched in the target's own view tree.
    this(target, target);
  }

  @UiThread
  public ShoppingDetailView_ViewBinding(ShoppingDetailView target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view is not the stated
    // class, the call throws with the quoted field name in its message. Every id listed here must
    // therefore exist in view_shopping_detail when ShoppingDetailView binds its inflated layout.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.payStatusDescText = Utils.findRequiredViewAsType(source, R.id.pay_status_desc_text, "field 'payStatusDescText'", TextView.class);
    target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
    target.orderMobileText = Utils.findRequiredViewAsType(source, R.id.order_mobile_text, "field 'orderMobileText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.addressLinear = Utils.findRequiredViewAsType(source, R.id.address_linear, "field 'addressLinear'", LinearLayout.class);
    target.selfDeliverLinear = Utils.findRequiredViewAsType(source, R.id.self_deliver_linear, "field 'selfDeliverLinear'", LinearLayout.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.shipStatusText = Utils.findRequiredViewAsType(source, R.id.ship_status_text, "field 'shipStatusText'", TextView.class);
    target.productImgView = Utils.findRequiredViewAsType(source, R.id.product_img_view, "field 'productImgView'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.product_num_text, "field 'productNumText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    target.orderAmtText = Utils.findRequiredViewAsType(source, R.id.order_amt_text, "field 'orderAmtText'", TextView.class);
    target.productNumText2 = Utils.findRequiredViewAsType(source, R.id.product_num_text2, "field 'productNumText2'", TextView.class);
    target.totalAmtText = Utils.findRequiredViewAsType(source, R.id.total_amt_text, "field 'totalAmtText'", TextView.class);
    target.courierCompanyText = Utils.findRequiredViewAsType(source, R.id.courier_company_text, "field 'courierCompanyText'", TextView.class);
    target.courierNoText = Utils.findRequiredViewAsType(source, R.id.courier_no_text, "field 'courierNoText'", TextView.class);
    target.shipStatusLinear = Utils.findRequiredViewAsType(source, R.id.ship_status_linear, "field 'shipStatusLinear'", LinearLayout.class);
    target.orderCreateTimeText = Utils.findRequiredViewAsType(source, R.id.order_create_time_text, "field 'orderCreateTimeText'", TextView.class);
    target.createTimeLinear = Utils.findRequiredViewAsType(source, R.id.create_time_linear, "field 'createTimeLinear'", LinearLayout.class);
    target.orderPayTimeText = Utils.findRequiredViewAsType(source, R.id.order_pay_time_text, "field 'orderPayTimeText'", TextView.class);
    target.payTimeLinear = Utils.findRequiredViewAsType(source, R.id.pay_time_linear, "field 'payTimeLinear'", LinearLayout.class);
    target.orderShippedTimeText = Utils.findRequiredViewAsType(source, R.id.order_shipped_time_text, "field 'orderShippedTimeText'", TextView.class);
    target.shippedTimeLinear = Utils.findRequiredViewAsType(source, R.id.shipped_time_linear, "field 'shippedTimeLinear'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingDetailView target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes later unbind calls fail; the fields below are then
    // nulled through the local copy.
    this.target = null;

    // Nulls every bound field, so the view no longer holds its children. Any later use of them,
    // such as setDetailViewWithData, would hit null fields.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.payStatusDescText = null;
    target.orderNameText = null;
    target.orderMobileText = null;
    target.addressText = null;
    target.addressLinear = null;
    target.selfDeliverLinear = null;
    target.orderNumberText = null;
    target.shipStatusText = null;
    target.productImgView = null;
    target.productNameText = null;
    target.productNumText = null;
    target.productPriceText = null;
    target.orderAmtText = null;
    target.productNumText2 = null;
    target.totalAmtText = null;
    target.courierCompanyText = null;
    target.courierNoText = null;
    target.shipStatusLinear = null;
    target.orderCreateTimeText = null;
    target.createTimeLinear = null;
    target.orderPayTimeText = null;
    target.payTimeLinear = null;
    target.orderShippedTimeText = null;
    target.shippedTimeLinear = null;
  }
}
