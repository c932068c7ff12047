/*
 * Wires PartnerDetailActivity's annotated fields to views in a source tree and sends clicks on the
 * left title and the more button to onViewClick. The one-argument constructor uses the window's
 * decor view as the source. Every lookup is required, so a missing or wrongly typed id fails
 * during construction with a message naming the field. unbind reverses this work: it nulls each
 * view field, detaches both click listeners and clears its own target, so a second call throws.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  private PartnerDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these two views.
   */
  private View txtLeftTitleView;

  private View moreBtnView;

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target) {
    // Binding from the decor view needs setContentView to have run first, or the lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerDetailActivity_ViewBinding(final PartnerDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // DebouncingOnClickListener forwards the click to doClick while filtering rapid repeated
    // clicks, so a double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'createTimeText'", TextView.class);
    target.authTimeText = Utils.findRequiredViewAsType(source, R.id.auth_time_text, "field 'authTimeText'", TextView.class);
    target.staticsLayoutContainer = Utils.findRequiredViewAsType(source, R.id.statics_layout_container, "field 'staticsLayoutContainer'", LinearLayout.class);
    target.orderListContainer = Utils.findRequiredViewAsType(source, R.id.order_list_container, "field 'orderListContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClick'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", MaterialButton.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailActivity target = this.target;
    // Clearing target first turns any repeated unbind into an IllegalStateException instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.profileImage = null;
    target.nameText = null;
    target.mobileText = null;
    target.createTimeText = null;
    target.authTimeText = null;
    target.staticsLayoutContainer = null;
    target.orderListContainer = null;
    target.moreBtn = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
