/*
 * Binds the credit-card form fields of PayActivity.CreditHolder to views found under a given root
 * view, and later releases them. The constructor looks up each field by resource id, and unbind
 * clears them again. unbind must come after construction and may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PayActivity$CreditHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, so a second unbind call is detected.
   */
  private PayActivity.CreditHolder target;

  @UiThread
  public PayActivity$CreditHolder_ViewBinding(PayActivity.CreditHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. A layout missing any of these nine views therefore fails here, naming the field,
    // instead of leaving a null field for later.
    target.creditNumEdit = Utils.findRequiredViewAsType(source, R.id.credit_num_edit, "field 'creditNumEdit'", EditText.class);
    target.creditCvvEdit = Utils.findRequiredViewAsType(source, R.id.credit_cvv_edit, "field 'creditCvvEdit'", EditText.class);
    target.creditExpireEdit = Utils.findRequiredViewAsType(source, R.id.credit_expire_edit, "field 'creditExpireEdit'", TextView.class);
    target.creditAccountNameEdit = Utils.findRequiredViewAsType(source, R.id.credit_account_name_edit, "field 'creditAccountNameEdit'", EditText.class);
    target.creditIdNumEdit = Utils.findRequiredViewAsType(source, R.id.credit_id_num_edit, "field 'creditIdNumEdit'", EditText.class);
    target.creditMobileEdit = Utils.findRequiredViewAsType(source, R.id.credit_mobile_edit, "field 'creditMobileEdit'", EditText.class);
    target.creditSmsCodeEdit = Utils.findRequiredViewAsType(source, R.id.credit_sms_code_edit, "field 'creditSmsCodeEdit'", EditText.class);
    target.creditSendSmsEdit = Utils.findRequiredViewAsType(source, R.id.credit_send_sms_edit, "field 'creditSendSmsEdit'", MaterialButton.class);
    target.creditContainer = Utils.findRequiredViewAsType(source, R.id.credit_container, "field 'creditContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity.CreditHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing. The field is
    // cleared before the holder's views are nulled, so this binding no longer references the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditNumEdit = null;
    target.creditCvvEdit = null;
    target.creditExpireEdit = null;
    target.creditAccountNameEdit = null;
    target.creditIdNumEdit = null;
    target.creditMobileEdit = null;
    target.creditSmsCodeEdit = null;
    target.creditSendSmsEdit = null;
    target.creditContainer = null;
  }
}
