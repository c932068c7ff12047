/*
 * Connects EditBankCardActivity's views to its fields by id, and sends clicks on the right title,
 * the bank name field and the checkbox to onClickView. Each of those three views is kept so that
 * unbind can detach its listener. The one-argument constructor uses the window's decor view as the
 * root to search. unbind nulls every field and listener, and throws if it is called a second time.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  /**
   * Holds the clickable views whose listeners unbind must remove.
   */
  private View view2131296355;

  private View view2131296892;

  private View view2131296393;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(final EditBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or it has the wrong type, so a layout
    // missing a required view fails while the screen is being bound.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClickView'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view2131296892 = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.accountNameEdit = Utils.findRequiredViewAsType(source, R.id.account_name_edit, "field 'accountNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_edit, "field 'bankNameEdit' and method 'onClickView'");
    target.bankNameEdit = Utils.castView(view, R.id.bank_name_edit, "field 'bankNameEdit'", EditText.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.bankBranchNameEdit = Utils.findRequiredViewAsType(source, R.id.bank_branch_name_edit, "field 'bankBranchNameEdit'", EditText.class);
    target.cardNumEdit = Utils.findRequiredViewAsType(source, R.id.card_num_edit, "field 'cardNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkedTextView' and method 'onClickView'");
    target.checkedTextView = Utils.castView(view, R.id.checkbox, "field 'checkedTextView'", CheckBox.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBankCardActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.accountNameEdit = null;
    target.bankNameEdit = null;
    target.bankBranchNameEdit = null;
    target.cardNumEdit = null;
    target.checkedTextView = null;

    // Detaching listeners stops clicks that arrive after unbind from calling into the released
    // activity.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
