/*
 * Connects a partner row's name and mobile text views, avatar image and status chip to the
 * holder's fields, searching by id under the row's root view. A missing id or a view of the wrong
 * type raises an exception naming the field. unbind nulls all four fields and throws if it is
 * called again after the bindings were cleared.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;

public class PartnerRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PartnerRecyclerViewAdapter$ViewHolder_ViewBinding(PartnerRecyclerViewAdapter.ViewHolder target, View source) {
    // Kept only so unbind knows which holder to clear.
    this.target = target;

    target.mUserNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserNameText'", TextView.class);
    target.mUserMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile_text, "field 'mUserMobile'", TextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", ImageView.class);
    target.mChip = Utils.findRequiredViewAsType(source, R.id.verified_chip, "field 'mChip'", Chip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameText = null;
    target.mUserMobile = null;
    target.mProfileImage = null;
    target.mChip = null;
  }
}
