/*
 * Binds the cash-draw screen's views into CashDrawActivity's fields and clears them again. A
 * constructor looks up each view by resource id under a source view and stores it on the target.
 * By default the source is the window's decor view. Later, unbind nulls the same fields so the
 * activity no longer holds its views, and it may run only once. Every lookup happens eagerly, so
 * the layout must already be in place before construction.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class CashDrawActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private CashDrawActivity target;

  @UiThread
  public CashDrawActivity_ViewBinding(CashDrawActivity target) {
    // Delegates with the decor view as the search root, so the activity's content view must
    // already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawActivity_ViewBinding(CashDrawActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class.
    // The quoted field name is used only in that error message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.accountNumText = Utils.findRequiredViewAsType(source, R.id.account_num_text, "field 'accountNumText'", TextView.class);
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.cashDrawAmtText = Utils.findRequiredViewAsType(source, R.id.cash_draw_amt_text, "field 'cashDrawAmtText'", EditText.class);
    target.amtTotalText = Utils.findRequiredViewAsType(source, R.id.amt_total_text, "field 'amtTotalText'", TextView.class);
    target.cashDrawAllBtn = Utils.findRequiredViewAsType(source, R.id.cash_draw_all_btn, "field 'cashDrawAllBtn'", MaterialButton.class);
    target.withDrawFeeText = Utils.findRequiredViewAsType(source, R.id.with_draw_fee_text, "field 'withDrawFeeText'", TextView.class);
    target.feeLinear = Utils.findRequiredViewAsType(source, R.id.fee_linear, "field 'feeLinear'", LinearLayoutCompat.class);
    // Two fields take ids that differ from their names: cashDrawLinear is read from container and
    // bindLinear from go_to_bind_card.
    target.cashDrawLinear = Utils.findRequiredViewAsType(source, R.id.container, "field 'cashDrawLinear'", LinearLayoutCompat.class);
    target.bindLinear = Utils.findRequiredViewAsType(source, R.id.go_to_bind_card, "field 'bindLinear'", LinearLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawActivity target = this.target;
    // The first call clears target, so any further call fails here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.accountNumText = null;
    target.bankNameText = null;
    target.cashDrawAmtText = null;
    target.amtTotalText = null;
    target.cashDrawAllBtn = null;
    target.withDrawFeeText = null;
    target.feeLinear = null;
    target.cashDrawLinear = null;
    target.bindLinear = null;
    target.noticeText = null;
  }
}
