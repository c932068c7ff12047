/*
 * Fills a GroupRecyclerViewAdapter.ViewHolder's name, mobile, avatar and status-chip fields from a
 * row view by id, and nulls them again on unbind.
 */
package com.velvovel.android.cactus.fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class GroupRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public GroupRecyclerViewAdapter$ViewHolder_ViewBinding(GroupRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or holds a view of another type. The ViewHolder
    // constructor calls this before it reads mChip's colors, so mChip is set by then.
    target.mUserNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserNameText'", TextView.class);
    target.mUserMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile_text, "field 'mUserMobile'", TextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", ImageView.class);
    target.mChip = Utils.findRequiredViewAsType(source, R.id.verified_chip, "field 'mChip'", Chip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameText = null;
    target.mUserMobile = null;
    target.mProfileImage = null;
    target.mChip = null;
  }
}
