/*
 * Binds the activity's nine view fields to views found by id and clears them again on unbind. The
 * two-argument constructor looks views up under a given root, and the one-argument form uses the
 * activity window's decor view. Each lookup requires a view with that id and type. If the lookup
 * fails, the field-description string names the field in the thrown error. After unbind, the
 * fields are null until the activity is bound again.
 */
package com.velvovel.android.cactus.activity.wallet.income.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;

public class IncomeListSearchActivity_ViewBinding implements Unbinder {
  private IncomeListSearchActivity target;

  @UiThread
  public IncomeListSearchActivity_ViewBinding(IncomeListSearchActivity target) {
    // The decor view is the whole window, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeListSearchActivity_ViewBinding(IncomeListSearchActivity target, View source) {
    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.startTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'startTimeEdit'", Chip.class);
    target.endTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'endTimeEdit'", Chip.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", MaterialButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListSearchActivity target = this.target;
    // unbind works only once. It drops the target first, so a second call throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not touch them after this.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.startTimeEdit = null;
    target.endTimeEdit = null;
    target.chipGroup = null;
    target.searchBtn = null;
    target.closeBtn = null;
    target.container = null;
  }
}
