/*
 * Wires MineView to its inflated layout. The constructor looks up each required view by id, stores
 * it in the matching MineView field, and makes a click on the avatar call onViewClick. unbind
 * undoes this by clearing those fields and the click listener, and it may be called only once.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvovel.android.cactus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineView_ViewBinding implements Unbinder {
  private MineView target;

  /**
   * Kept so that unbind can detach the click listener from the avatar view.
   */
  private View view7f09021b;

  @UiThread
  public MineView_ViewBinding(MineView target) {
    // Uses the MineView itself as the root in which views are looked up.
    this(target, target);
  }

  @UiThread
  public MineView_ViewBinding(final MineView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", TextView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.userTypeText = Utils.findRequiredViewAsType(source, R.id.user_type_text, "field 'userTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClick'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    view7f09021b = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding the click
    // to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.actionBarIcon = Utils.findRequiredViewAsType(source, R.id.action_bar_icon, "field 'actionBarIcon'", ImageView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineView target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.backdrop = null;
    target.userNameText = null;
    target.userTypeText = null;
    target.profileImage = null;
    target.actionBarIcon = null;
    target.actionBarTitle = null;
    target.toolbarLayout = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    // The listener is cleared first, because the stored view reference is dropped on the next
    // line.
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
}
