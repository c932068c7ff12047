/*
 * Fills an income row holder's five text fields by finding views with the matching resource ids in
 * the row, and nulls them again on unbind. A missing id or a view of another type makes the
 * constructor throw. A second unbind call throws IllegalStateException because the target is
 * cleared before the fields.
 */
package com.velvovel.android.cactus.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class IncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeListAdapter.ViewHolder target;

  @UiThread
  public IncomeListAdapter$ViewHolder_ViewBinding(IncomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every view here is looked up as TextView, matching the types the holder fields declare.
    target.incomePriceText = Utils.findRequiredViewAsType(source, R.id.income_price_text, "field 'incomePriceText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.bizTypeDescText = Utils.findRequiredViewAsType(source, R.id.biz_type_desc_text, "field 'bizTypeDescText'", TextView.class);
    target.bizIdDesc = Utils.findRequiredViewAsType(source, R.id.biz_id_desc, "field 'bizIdDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomePriceText = null;
    target.dateText = null;
    target.typeText = null;
    target.bizTypeDescText = null;
    target.bizIdDesc = null;
  }
}
