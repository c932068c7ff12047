/*
 * Connects a WalletView's annotated fields to views found by id under a source view. It routes
 * clicks on the left title, eye button, cash-draw, income and payment buttons to onViewClick. The
 * constructor does every lookup and listener setup in one pass. unbind reverses this by nulling
 * the target's fields and clearing each stored listener, and it can succeed only once per
 * instance.
 */
package com.velvovel.android.cactus.activity.wallet.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class WalletView_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already released.
   */
  private WalletView target;

  /**
   * view7f0902ed and the four fields below keep each clickable view so that unbind can remove its
   * listener.
   */
  private View view7f0902ed;

  private View view7f090320;

  private View view7f09008f;

  private View view7f090142;

  private View view7f090200;

  @UiThread
  public WalletView_ViewBinding(WalletView target) {
    // Uses the WalletView itself as the source, so lookups search its own child views.
    this(target, target);
  }

  @UiThread
  public WalletView_ViewBinding(final WalletView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, naming the field and method in
    // its message; castView then throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled its
    // reset, so a fast double tap calls onViewClick once. All five listeners route to that one
    // method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.monthBenefitText = Utils.findRequiredViewAsType(source, R.id.month_benefit_text, "field 'monthBenefitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visible_btn, "field 'visibleBtn' and method 'onViewClick'");
    target.visibleBtn = Utils.castView(view, R.id.visible_btn, "field 'visibleBtn'", ImageView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.amtText = Utils.findRequiredViewAsType(source, R.id.amt_text, "field 'amtText'", NumberRunningTextView.class);
    view = Utils.findRequiredView(source, R.id.cash_draw_btn, "field 'cashDrawBtn' and method 'onViewClick'");
    target.cashDrawBtn = Utils.castView(view, R.id.cash_draw_btn, "field 'cashDrawBtn'", MaterialButton.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_btn, "field 'incomeBtn' and method 'onViewClick'");
    target.incomeBtn = Utils.castView(view, R.id.income_btn, "field 'incomeBtn'", MaterialButton.class);
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn' and method 'onViewClick'");
    target.paymentBtn = Utils.castView(view, R.id.payment_btn, "field 'paymentBtn'", MaterialButton.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.todayIncomeText = Utils.findRequiredViewAsType(source, R.id.today_income_text, "field 'todayIncomeText'", NumberRunningTextView.class);
    target.todayPaymentText = Utils.findRequiredViewAsType(source, R.id.today_payment_text, "field 'todayPaymentText'", NumberRunningTextView.class);
    target.monthIncomeText = Utils.findRequiredViewAsType(source, R.id.month_income_text, "field 'monthIncomeText'", NumberRunningTextView.class);
    target.monthPaymentText = Utils.findRequiredViewAsType(source, R.id.month_payment_text, "field 'monthPaymentText'", NumberRunningTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletView target = this.target;
    // Because target is nulled before anything else, a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.monthBenefitText = null;
    target.visibleBtn = null;
    target.amtText = null;
    target.cashDrawBtn = null;
    target.incomeBtn = null;
    target.paymentBtn = null;
    target.todayIncomeText = null;
    target.todayPaymentText = null;
    target.monthIncomeText = null;
    target.monthPaymentText = null;

    // Each anonymous listener captures target, so clearing it stops the views from keeping the
    // WalletView reachable and from calling onViewClick after unbind.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
  }
}
