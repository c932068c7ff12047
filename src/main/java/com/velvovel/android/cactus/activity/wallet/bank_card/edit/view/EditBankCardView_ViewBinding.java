/*
 * Connects EditBankCardView's annotated fields and its onViewClick handler to views found under a
 * source view, and removes those links on unbind. The constructor looks up each required view by
 * id and casts it to the field's type. For the four clickable views it installs a listener that
 * forwards to onViewClick and keeps the view in a field so unbind can clear it. unbind must be
 * called at most once.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class EditBankCardView_ViewBinding implements Unbinder {
  private EditBankCardView target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297005;

  private View view2131297007;

  private View view2131296362;

  private View view2131296409;

  @UiThread
  public EditBankCardView_ViewBinding(EditBankCardView target) {
    // Uses the target itself as the root under which the views are looked up.
    this(target, target);
  }

  @UiThread
  public EditBankCardView_ViewBinding(final EditBankCardView target, View source) {
    this.target = target;

    View view;
    // A lookup that finds no view with this id fails, and the text names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view2131297005 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then forwards
    // the click to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click method are looked up and cast in one step.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.accountNameEdit = Utils.findRequiredViewAsType(source, R.id.account_name_edit, "field 'accountNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_edit, "field 'bankNameEdit' and method 'onViewClick'");
    target.bankNameEdit = Utils.castView(view, R.id.bank_name_edit, "field 'bankNameEdit'", EditText.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bankBranchNameEdit = Utils.findRequiredViewAsType(source, R.id.bank_branch_name_edit, "field 'bankBranchNameEdit'", EditText.class);
    target.cardNumEdit = Utils.findRequiredViewAsType(source, R.id.card_num_edit, "field 'cardNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBankCardView target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.accountNameEdit = null;
    target.bankNameEdit = null;
    target.bankBranchNameEdit = null;
    target.cardNumEdit = null;
    target.checkbox = null;

    // Listeners are removed so the kept views no longer call into the target.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
