/*
 * Attaches the credit-card row's nine view fields to the widgets of an inflated layout, and later
 * detaches them. The constructor looks up each view by id under source, checks its type and stores
 * it in the holder. unbind clears those references and succeeds only once per binding.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class FastPayView$CreditHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FastPayView.CreditHolder target;

  @UiThread
  public FastPayView$CreditHolder_ViewBinding(FastPayView.CreditHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or if the view has another
    // type, and the quoted field text names the field in that error. creditExpireEdit below is
    // bound as a TextView, not an EditText.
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
    FastPayView.CreditHolder target = this.target;
    // A null target means unbind already ran. The binding's own reference is cleared before the
    // views, so this binding cannot clear the holder twice.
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
