/*
 * Looks up the list, status and title views PartnerOrderListActivity declares by id and stores
 * them in its fields, and clears them in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. A missing id or a wrong
 * view type makes findRequiredViewAsType fail and name the field.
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
import com.velvovel.android.cactus.view.LoadRecyclerView;

public class PartnerOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards.
   */
  private PartnerOrderListActivity target;

  @UiThread
  public PartnerOrderListActivity_ViewBinding(PartnerOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerOrderListActivity_ViewBinding(PartnerOrderListActivity target, View source) {
    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerOrderListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.listView = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
  }
}
