/*
 * Binds GroupFragment's chip group, two chips and top layout on top of the bindings made by
 * BaseListFragment_ViewBinding, whose constructor runs first on the same source view.
 */
package com.velvovel.android.cactus.fragment.account;

import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseListFragment_ViewBinding;

public class GroupFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Kept apart from the superclass's own reference, so this class can detect a second unbind on
   * its own.
   */
  private GroupFragment target;

  @UiThread
  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchGroup'", ChipGroup.class);
    target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGroup = null;
    target.mobileChip = null;
    target.nameChip = null;
    target.topLinear = null;

    // Clears the subclass's fields before handing over to the base unbind, the reverse of the
    // order the constructor uses.
    super.unbind();
  }
}
