/*
 * Binds the views that IncomeListSearchActivity declares with @BindView, looking each one up by id
 * in a source view and casting it to the field's type. The one-argument constructor uses the
 * activity's window decor view as the source. unbind nulls every bound field and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class IncomeListSearchActivity_ViewBinding implements Unbinder {
  private IncomeListSearchActivity target;

  @UiThread
  public IncomeListSearchActivity_ViewBinding(IncomeListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeListSearchActivity_ViewBinding(IncomeListSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source or the view has another
    // type, and the quoted field name appears in that error.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.startTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListSearchActivity target = this.target;
    // A null target marks bindings that were already cleared, so unbind can succeed only once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.chipGroup = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.container = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
  }
}
