/*
 * Binds the adapter's ViewHolder view fields to child views of an item layout by id, and clears
 * them again on unbind. The constructor looks up each id in the given source view, requiring the
 * view to exist and to be of the expected class. unbind nulls every bound field and may run only
 * once per binding object.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class BankCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder; set to null by the first unbind, which marks this
   * binding as spent.
   */
  private BankCardListAdapter.ViewHolder target;

  @UiThread
  public BankCardListAdapter$ViewHolder_ViewBinding(BankCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, and names the quoted field in that error.
    target.bankIconImage = Utils.findRequiredViewAsType(source, R.id.bank_icon_image, "field 'bankIconImage'", ImageView.class);
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.bankAccountNameText = Utils.findRequiredViewAsType(source, R.id.bank_account_name_text, "field 'bankAccountNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.card_num_text, "field 'cardNumText'", TextView.class);
    // These two ids must be LinearLayouts in the item layout, whatever their names suggest, or the
    // lookup throws.
    target.checkedTextView = Utils.findRequiredViewAsType(source, R.id.checkedTextView, "field 'checkedTextView'", LinearLayout.class);
    target.bankBgImage = Utils.findRequiredViewAsType(source, R.id.bank_bg_image, "field 'bankBgImage'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is read into a local and then dropped before the fields are cleared, so a
    // later unbind call fails at the check above.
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
