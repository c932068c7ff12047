/*
 * Binds an InviteView's annotated fields to the views in its hierarchy and routes taps on the left
 * and right toolbar titles to the view's onClick. Those two clicked views are kept here so unbind
 * can remove their listeners after clearing every target field. unbind may run only once.
 */
package com.velvovel.android.cactus.activity.invite.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private InviteView target;

  private View txtLeftTitleView;

  private View txtRightTitleView;

  @UiThread
  public InviteView_ViewBinding(InviteView target) {
    // Searches the target's own hierarchy, so the invite layout must already be inflated into it,
    // as InviteView does in initView before binding.
    this(target, target);
  }

  @UiThread
  public InviteView_ViewBinding(final InviteView target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // given in the quoted text.
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.inviteCodeText = Utils.findRequiredViewAsType(source, R.id.invite_code_text, "field 'inviteCodeText'", TextView.class);
    target.inviteNameText = Utils.findRequiredViewAsType(source, R.id.invite_name_text, "field 'inviteNameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    // Bound as a ScrollView to match the field's declared type; this is the area InviteView later
    // captures for sharing.
    target.shareLinear = Utils.findRequiredViewAsType(source, R.id.share_linear, "field 'shareLinear'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // Taps that arrive before the previous one has been handled are dropped, and the rest reach
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", Toolbar.class);
    target.shareTextView = Utils.findRequiredViewAsType(source, R.id.share_text_view, "field 'shareTextView'", TextView.class);
    target.nameLinear = Utils.findRequiredViewAsType(source, R.id.recommend_name_linear, "field 'nameLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteView target = this.target;
    // Rejects a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImage = null;
    target.profileImage = null;
    target.inviteCodeText = null;
    target.inviteNameText = null;
    target.mobileText = null;
    target.shareLinear = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.simpleToolbar = null;
    target.shareTextView = null;
    target.nameLinear = null;

    // Listeners are removed through the kept views because the matching target fields were already
    // nulled above.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;
  }
}
