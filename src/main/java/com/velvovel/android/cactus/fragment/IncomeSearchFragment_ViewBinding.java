/*
 * Assigns IncomeSearchFragment's annotated view fields from its inflated layout and clears them
 * again. The constructor looks up each id in the source view and stores a typed reference in the
 * target; unbind nulls every field. The fragment obtains an instance through ButterKnife.bind in
 * onCreateView and releases it in onDestroyView.
 */
package com.velvovel.android.cactus.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class IncomeSearchFragment_ViewBinding implements Unbinder {
  private IncomeSearchFragment target;

  @UiThread
  public IncomeSearchFragment_ViewBinding(IncomeSearchFragment target, View source) {
    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.startTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeSearchFragment target = this.target;
    // An instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above and
    // throws.
    this.target = null;

    target.txtLeftTitle = null;
    target.searchEditText = null;
    target.chipGroup = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.container = null;
    target.searchBtn = null;
    target.closeBtn = null;
  }
}
