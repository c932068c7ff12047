/*
 * Connects the @BindView fields of MerchantApplicationDetailView to views in its layout and
 * releases them again. The constructor looks up each id in source, checks the view's type and
 * assigns it to the target, and unbind clears the same fields.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class MerchantApplicationDetailView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MerchantApplicationDetailView target;

  @UiThread
  public MerchantApplicationDetailView_ViewBinding(MerchantApplicationDetailView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public MerchantApplicationDetailView_ViewBinding(MerchantApplicationDetailView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted field name appears in that error.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.posSnText = Utils.findRequiredViewAsType(source, R.id.pos_sn_text, "field 'posSnText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
    target.merchantTypeText = Utils.findRequiredViewAsType(source, R.id.merchant_type_text, "field 'merchantTypeText'", TextView.class);
    target.applicationTimeText = Utils.findRequiredViewAsType(source, R.id.application_time_text, "field 'applicationTimeText'", TextView.class);
    target.orderListContainer = Utils.findRequiredViewAsType(source, R.id.order_list_container, "field 'orderListContainer'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", MaterialButton.class);
    target.reEditBtn = Utils.findRequiredViewAsType(source, R.id.re_edit_btn, "field 'reEditBtn'", MaterialButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantApplicationDetailView target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the view keeps no references to the bound views
    // after this.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.nameText = null;
    target.mobileText = null;
    target.posSnText = null;
    target.createTimeText = null;
    target.merchantTypeText = null;
    target.applicationTimeText = null;
    target.orderListContainer = null;
    target.moreBtn = null;
    target.reEditBtn = null;
    target.container = null;
  }
}
