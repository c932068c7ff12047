/*
 * Connects a CashDrawView to its layout. The constructor finds each required view by id, casts it
 * and stores it in the view's fields, and gives five of them a debouncing click listener that
 * forwards to onViewClick. Those five views are also kept here so unbind can remove their
 * listeners. unbind nulls every field it set and every stored view, and a second call throws
 * because target is already cleared.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

public class CashDrawView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as already cleared.
   */
  private CashDrawView target;

  private View txtLeftTitleView;
  private View txtRightTitleView;
  private View accountNumTextView;
  private View cashDrawAllBtnView;
  private View goToBindCardView;

  @UiThread
  public CashDrawView_ViewBinding(CashDrawView target) {
    // Uses the view itself as the search root. This works because CashDrawView inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public CashDrawView_ViewBinding(final CashDrawView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message. castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_num_text, "field 'accountNumText' and method 'onViewClick'");
    target.accountNumText = Utils.castView(view, R.id.account_num_text, "field 'accountNumText'", TextView.class);
    accountNumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.cashDrawAmtText = Utils.findRequiredViewAsType(source, R.id.cash_draw_amt_text, "field 'cashDrawAmtText'", EditText.class);
    target.withDrawFeeText = Utils.findRequiredViewAsType(source, R.id.with_draw_fee_text, "field 'withDrawFeeText'", TextView.class);
    target.feeLinear = Utils.findRequiredViewAsType(source, R.id.fee_linear, "field 'feeLinear'", LinearLayoutCompat.class);
    target.amtTotalText = Utils.findRequiredViewAsType(source, R.id.amt_total_text, "field 'amtTotalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_draw_all_btn, "field 'cashDrawAllBtn' and method 'onViewClick'");
    target.cashDrawAllBtn = Utils.castView(view, R.id.cash_draw_all_btn, "field 'cashDrawAllBtn'", MaterialButton.class);
    cashDrawAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    // The field cashDrawLinear is bound to the id container, not to an id matching its own name.
    target.cashDrawLinear = Utils.findRequiredViewAsType(source, R.id.container, "field 'cashDrawLinear'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.go_to_bind_card, "field 'goToBindCard' and method 'onViewClick'");
    target.goToBindCard = Utils.castView(view, R.id.go_to_bind_card, "field 'goToBindCard'", LinearLayout.class);
    goToBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.containerAll = Utils.findRequiredViewAsType(source, R.id.container_all, "field 'containerAll'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawView target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the layout's views be released even while the CashDrawView itself is
    // still referenced.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.accountNumText = null;
    target.bankNameText = null;
    target.cashDrawAmtText = null;
    target.withDrawFeeText = null;
    target.feeLinear = null;
    target.amtTotalText = null;
    target.cashDrawAllBtn = null;
    target.noticeText = null;
    target.cashDrawLinear = null;
    target.goToBindCard = null;
    target.containerAll = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;
    accountNumTextView.setOnClickListener(null);
    accountNumTextView = null;
    cashDrawAllBtnView.setOnClickListener(null);
    cashDrawAllBtnView = null;
    goToBindCardView.setOnClickListener(null);
    goToBindCardView = null;
  }
}
