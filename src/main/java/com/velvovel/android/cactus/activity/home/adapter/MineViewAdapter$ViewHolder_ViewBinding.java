/*
 * Wires the views of one mine-list row into a MineViewAdapter.ViewHolder and releases them again;
 * the constructor runs once per holder, and unbind may run once after it.
 */
package com.velvovel.android.cactus.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;

public class MineViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineViewAdapter.ViewHolder target;

  @UiThread
  public MineViewAdapter$ViewHolder_ViewBinding(MineViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks that id or the
    // view has another type; dividerView and blankDivider are taken as plain views.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.setting_title_text, "field 'mTitleText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mine_item_imageview, "field 'mImage'", ImageView.class);
    target.mChip = Utils.findRequiredViewAsType(source, R.id.verified_chip, "field 'mChip'", Chip.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    target.blankDivider = Utils.findRequiredView(source, R.id.blank_divider, "field 'blankDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineViewAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mImage = null;
    target.mChip = null;
    target.dividerView = null;
    target.blankDivider = null;
  }
}
