/*
 * Connects MerchantFragment's four view fields to the views found by id in the inflated layout,
 * after the base class binding has set up its own fields, and clears them again in unbind. Each
 * lookup is required, so a layout missing one of these ids fails when the binding is constructed.
 * unbind can run only once; a second call throws IllegalStateException because target is already
 * null.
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

public class MerchantFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MerchantFragment target;

  @UiThread
  public MerchantFragment_ViewBinding(MerchantFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileChip = null;
    target.nameChip = null;
    target.searchChip = null;
    target.topLinear = null;

    // Base class fields are released after this class's own, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
