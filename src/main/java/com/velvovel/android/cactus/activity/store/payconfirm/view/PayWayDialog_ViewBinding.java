/*
 * Wires PayWayDialog's fields and click handlers to its layout views and undoes that wiring in
 * unbind. The constructor looks up each required view and hooks the three payment rows to the
 * dialog's onClick through debouncing listeners. It fills checks in union pay, Alipay, WeChat
 * order. unbind clears those references and listeners and may run once per binding.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  private View view7f0900e0;

  private View view7f0900db;

  private View view7f0900e1;

  @UiThread
  public PayWayDialog_ViewBinding(PayWayDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the error
    // names the field.
    target.payAmtText = Utils.findRequiredViewAsType(source, R.id.pay_amt_text, "field 'payAmtText'", TextView.class);
    target.dialogConfirmPay = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_pay, "field 'dialogConfirmPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_union_pay, "method 'onClick'");
    view7f0900e0 = view;
    // Debouncing ignores a repeated click that arrives before the previous one has finished
    // posting, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_alipay, "method 'onClick'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_wechat, "method 'onClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This order must match the indexes that PayWayDialog.checkChanges uses: 0 union pay, 1
    // Alipay, 2 WeChat.
    target.checks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pay_unionpay_check, "field 'checks'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pay_alipay_check, "field 'checks'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_wechat_cb, "field 'checks'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDialog target = this.target;
    // A second unbind fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payAmtText = null;
    target.dialogConfirmPay = null;
    target.checks = null;

    // The listeners capture the target, so removing them stops these views from holding the
    // dialog.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
