/*
 * Fills BankCardListActivity's six annotated view fields by looking each id up under a root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set. Each lookup names its field, and that
 * name appears in the error raised when the id is missing or the view has a different type. unbind
 * nulls the fields and the target; a second call throws IllegalStateException because the target
 * is already null.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.velvovel.android.cactus.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'list'", SwipeMenuRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.list = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
  }
}
