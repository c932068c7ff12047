/*
 * Connects a bank card row holder to its child views. The constructor finds seven views in the row
 * by resource id, each cast to the type the holder field declares, and unbind sets all of them
 * back to null. The target reference is cleared first, so a second unbind call throws
 * IllegalStateException instead of running again.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bankIconImage = Utils.findRequiredViewAsType(source, R.id.bank_icon_image, "field 'bankIconImage'", ImageView.class);
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.bankAccountNameText = Utils.findRequiredViewAsType(source, R.id.bank_account_name_text, "field 'bankAccountNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.card_num_text, "field 'cardNumText'", TextView.class);
    // The views in the fields checkedTextView and bankBgImage are both looked up as LinearLayout,
    // so the layout must declare them with that type or the lookup throws.
    target.checkedTextView = Utils.findRequiredViewAsType(source, R.id.checkedTextView, "field 'checkedTextView'", LinearLayout.class);
    target.bankBgImage = Utils.findRequiredViewAsType(source, R.id.bank_bg_image, "field 'bankBgImage'", LinearLayout.class);
    // This id is plain "checkbox" while the field is checkBox; the two must stay paired or the
    // binding fails.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIconImage = null;
    target.bankNameText = null;
    target.bankAccountNameText = null;
    target.cardNumText = null;
    target.checkedTextView = null;
    target.bankBgImage = null;
    target.checkBox = null;
  }
}
