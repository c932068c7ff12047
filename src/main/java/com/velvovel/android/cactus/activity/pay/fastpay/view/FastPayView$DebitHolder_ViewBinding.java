/*
 * Attaches the debit-card row's seven view fields to an inflated layout's widgets, and detaches
 * them again. The constructor finds each view by id under source, checks its type and assigns it.
 * unbind drops the references and succeeds only once.
 */
package com.velvovel.android.cactus.activity.pay.fastpay.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class FastPayView$DebitHolder_ViewBinding implements Unbinder {
  private FastPayView.DebitHolder target;

  @UiThread
  public FastPayView$DebitHolder_ViewBinding(FastPayView.DebitHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so the layout must contain all seven ids.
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
    FastPayView.DebitHolder target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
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
