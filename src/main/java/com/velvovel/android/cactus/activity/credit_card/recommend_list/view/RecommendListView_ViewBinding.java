/*
 * Wires each bound field of RecommendListView to the view with the matching id under a source
 * view, failing when a required view is missing or has the wrong type, and clears those fields
 * again on unbind.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class RecommendListView_ViewBinding implements Unbinder {
  private RecommendListView target;

  @UiThread
  public RecommendListView_ViewBinding(RecommendListView target) {
    // With no separate source, the view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public RecommendListView_ViewBinding(RecommendListView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when that id cannot be found or
    // cast.
    target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.timeChip = Utils.findRequiredViewAsType(source, R.id.time_chip, "field 'timeChip'", Chip.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListView target = this.target;
    // Unbinding works once; a second call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the RecommendListView itself is
    // still referenced.
    target.mobileChip = null;
    target.nameChip = null;
    target.searchChip = null;
    target.topLinear = null;
    target.recyclerview = null;
    target.timeChip = null;
    target.emptyView = null;
  }
}
