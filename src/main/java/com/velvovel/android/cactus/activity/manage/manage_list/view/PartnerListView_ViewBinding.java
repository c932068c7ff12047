/*
 * Wires PartnerListView's six view fields by looking up their ids in a source view, and clears
 * them again on unbind. Each lookup requires that the id exists and has the declared type;
 * otherwise the constructor throws an exception that names the field. The one-argument constructor
 * uses the target itself as the source, which fits because PartnerListView inflates its layout
 * into itself.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class PartnerListView_ViewBinding implements Unbinder {
  private PartnerListView target;

  @UiThread
  public PartnerListView_ViewBinding(PartnerListView target) {
    // Uses the target as its own view root to search for the ids.
    this(target, target);
  }

  @UiThread
  public PartnerListView_ViewBinding(PartnerListView target, View source) {
    this.target = target;

    target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerListView target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later unbind sees null
    // and throws.
    this.target = null;

    target.mobileChip = null;
    target.nameChip = null;
    target.searchChip = null;
    target.topLinear = null;
    target.recyclerview = null;
    target.multipleStatusView = null;
  }
}
