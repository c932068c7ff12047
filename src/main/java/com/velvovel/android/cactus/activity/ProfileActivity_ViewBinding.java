/*
 * Links ProfileActivity's @BindView fields to views in its layout and later releases them. A
 * constructor looks up each id under a root view, checks the view's type and assigns the matching
 * field; unbind sets those fields back to null and may run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains all thirteen ids works here.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.userNameCard = Utils.findRequiredViewAsType(source, R.id.user_name_card, "field 'userNameCard'", LinearLayout.class);
    target.mobileCard = Utils.findRequiredViewAsType(source, R.id.mobile_card, "field 'mobileCard'", LinearLayout.class);
    target.promotionCodeCard = Utils.findRequiredViewAsType(source, R.id.promotion_code_card, "field 'promotionCodeCard'", LinearLayout.class);
    target.userCreateTimeCard = Utils.findRequiredViewAsType(source, R.id.user_create_time_card, "field 'userCreateTimeCard'", LinearLayout.class);
    target.avatarCard = Utils.findRequiredViewAsType(source, R.id.avatar_card, "field 'avatarCard'", LinearLayout.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.userMobileText = Utils.findRequiredViewAsType(source, R.id.user_mobile_text, "field 'userMobileText'", TextView.class);
    target.promotionCodeText = Utils.findRequiredViewAsType(source, R.id.promotion_code_text, "field 'promotionCodeText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind fails here instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.profileImage = null;
    target.userNameCard = null;
    target.mobileCard = null;
    target.promotionCodeCard = null;
    target.userCreateTimeCard = null;
    target.avatarCard = null;
    target.userNameText = null;
    target.userMobileText = null;
    target.promotionCodeText = null;
    target.createTimeText = null;
  }
}
