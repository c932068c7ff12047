/*
 * Fills the seven debit-card form fields of PayActivity.DebitHolder from views under a root view
 * and clears them again on unbind. unbind must come after construction and may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PayActivity$DebitHolder_ViewBinding implements Unbinder {
  private PayActivity.DebitHolder target;

  @UiThread
  public PayActivity$DebitHolder_ViewBinding(PayActivity.DebitHolder target, View source) {
    this.target = target;

    // These are required lookups: an absent id, or a view of another type, throws at once with the
    // field name in the message.
    target.editDebitNum = Utils.findRequiredViewAsType(source, R.id.edit_debit_num, "field 'editDebitNum'", EditText.class);
    target.editDebitName = Utils.findRequiredViewAsType(source, R.id.edit_debit_name, "field 'editDebitName'", EditText.class);
    target.editDebitIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_debit_id_number, "field 'editDebitIdNumber'", EditText.class);
    target.editDebitMobile = Utils.findRequiredViewAsType(source, R.id.edit_debit_mobile, "field 'editDebitMobile'", EditText.class);
    target.editDebitSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_debit_sms_code, "field 'editDebitSmsCode'", EditText.class);
    target.btnDebitSendSms = Utils.findRequiredViewAsType(source, R.id.btn_debit_send_sms, "field 'btnDebitSendSms'", MaterialButton.class);
    target.debitContainer = Utils.findRequiredViewAsType(source, R.id.debit_container, "field 'debitContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity.DebitHolder target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException. After that, each
    // of the holder's view fields is nulled so the holder no longer keeps the views alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDebitNum = null;
    target.editDebitName = null;
    target.editDebitIdNumber = null;
    target.editDebitMobile = null;
    target.editDebitSmsCode = null;
    target.btnDebitSendSms = null;
    target.debitContainer = null;
  }
}
