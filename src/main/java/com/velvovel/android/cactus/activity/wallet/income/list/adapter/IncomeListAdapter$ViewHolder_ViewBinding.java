/*
 * Links an IncomeListAdapter.ViewHolder's four TextView fields to views found by id in a row view,
 * and clears them again on unbind. The constructor is meant for the UI thread. Each lookup throws,
 * naming the field, when the id is missing or the view is not a TextView.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class IncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeListAdapter.ViewHolder target;

  @UiThread
  public IncomeListAdapter$ViewHolder_ViewBinding(IncomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.incomePriceText = Utils.findRequiredViewAsType(source, R.id.income_price_text, "field 'incomePriceText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.bizTypeDescText = Utils.findRequiredViewAsType(source, R.id.biz_type_desc_text, "field 'bizTypeDescText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListAdapter.ViewHolder target = this.target;
    // A second unbind call hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null before the fields are cleared, so any later unbind fails at once
    // instead of clearing the holder again.
    this.target = null;

    target.incomePriceText = null;
    target.dateText = null;
    target.typeText = null;
    target.bizTypeDescText = null;
  }
}
