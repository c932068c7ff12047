/*
 * Binds the pay-confirm view's widgets from a source view tree into fields of StorePayConfirmView,
 * and sends clicks on the left title, right title and address-edit layout to its onClickView
 * method. The constructor looks up each id and casts it to the declared widget type, so a missing
 * id or wrong type fails at bind time rather than later. The three clickable views are also kept
 * in this object, because unbind needs them to detach their listeners after the target's fields
 * are cleared. Bind on the UI thread, and call unbind at most once, since a second call throws.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.AmountView;

/**
 * Ties one StorePayConfirmView to its widgets until unbind is called.
 */
public class StorePayConfirmView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is the marker that rejects a
   * repeat unbind.
   */
  private StorePayConfirmView target;

  /**
   * Holds the clickable view so unbind can remove its listener even after target.txtLeftTitle has
   * been nulled.
   */
  private View txtLeftTitleView;

  private View txtRightTitleView;

  private View editAddressLayoutView;

  @UiThread
  public StorePayConfirmView_ViewBinding(StorePayConfirmView target) {
    // Uses the target as both the field holder and the root of the id search, so every id must be
    // inside the view itself.
    this(target, target);
  }

  @UiThread
  public StorePayConfirmView_ViewBinding(final StorePayConfirmView target, View source) {
    this.target = target;

    View view;
    // The description names the field and the click method, and it appears in the error raised
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClickView'");
    // Reuses the view already found for the click binding and checks that it is a TextView,
    // instead of searching the tree again.
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Fields with no click handler are found and cast in one call, and no reference is kept here
    // for unbind.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClickView'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.defaultChip = Utils.findRequiredViewAsType(source, R.id.default_chip, "field 'defaultChip'", Chip.class);
    target.addressNoneLinear = Utils.findRequiredViewAsType(source, R.id.address_none_linear, "field 'addressNoneLinear'", LinearLayout.class);
    // Third and last clickable view. It follows the same find, cast, keep and listen steps as the
    // two titles.
    view = Utils.findRequiredView(source, R.id.edit_address_layout, "field 'editAddressLayout' and method 'onClickView'");
    target.editAddressLayout = Utils.castView(view, R.id.edit_address_layout, "field 'editAddressLayout'", FrameLayout.class);
    editAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePayConfirmView target = this.target;
    // Rejects a second unbind, because the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even though the cleanup continues below.
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameText = null;
    target.mobileText = null;
    target.line1 = null;
    target.addressText = null;
    target.defaultChip = null;
    target.addressNoneLinear = null;
    target.editAddressLayout = null;
    target.productImageView = null;
    target.productNameText = null;
    target.productPriceText = null;
    target.amountView = null;
    target.totalText = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;
    editAddressLayoutView.setOnClickListener(null);
    editAddressLayoutView = null;
  }
}
