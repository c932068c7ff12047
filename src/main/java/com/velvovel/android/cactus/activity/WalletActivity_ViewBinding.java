/*
 * Binds WalletActivity's annotated fields to views in its layout and routes clicks on the income,
 * cash-draw and payment buttons to onViewClick. The constructor resolves every view up front and
 * fails if one is missing. unbind reverses this by clearing the activity's fields and detaching
 * the three click listeners. It may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import me.trojx.dancingnumber.DancingNumberView;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The three click targets are kept here so unbind can remove their listeners.
   */
  private View incomeBtnView;

  private View cashDrawBtnView;

  private View paymentBtnView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type. The
    // description string names the field in that error.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_btn, "field 'incomeBtn' and method 'onViewClick'");
    target.incomeBtn = Utils.castView(view, R.id.income_btn, "field 'incomeBtn'", MaterialButton.class);
    incomeBtnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick, so one
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.amtText = Utils.findRequiredViewAsType(source, R.id.amt_text, "field 'amtText'", DancingNumberView.class);
    view = Utils.findRequiredView(source, R.id.cash_draw_btn, "field 'cashDrawBtn' and method 'onViewClick'");
    target.cashDrawBtn = Utils.castView(view, R.id.cash_draw_btn, "field 'cashDrawBtn'", MaterialButton.class);
    cashDrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.todayIncomeText = Utils.findRequiredViewAsType(source, R.id.today_income_text, "field 'todayIncomeText'", DancingNumberView.class);
    target.todayPaymentText = Utils.findRequiredViewAsType(source, R.id.today_payment_text, "field 'todayPaymentText'", DancingNumberView.class);
    target.monthIncomeText = Utils.findRequiredViewAsType(source, R.id.month_income_text, "field 'monthIncomeText'", DancingNumberView.class);
    target.monthPaymentText = Utils.findRequiredViewAsType(source, R.id.month_payment_text, "field 'monthPaymentText'", DancingNumberView.class);
    target.visibleBtn = Utils.findRequiredViewAsType(source, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    // Only a listener is bound here, since the activity declares no field for this button.
    view = Utils.findRequiredView(source, R.id.payment_btn, "method 'onViewClick'");
    paymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.incomeBtn = null;
    target.amtText = null;
    target.cashDrawBtn = null;
    target.todayIncomeText = null;
    target.todayPaymentText = null;
    target.monthIncomeText = null;
    target.monthPaymentText = null;
    target.visibleBtn = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer hold
    // it after unbind.
    incomeBtnView.setOnClickListener(null);
    incomeBtnView = null;
    cashDrawBtnView.setOnClickListener(null);
    cashDrawBtnView = null;
    paymentBtnView.setOnClickListener(null);
    paymentBtnView = null;
  }
}
