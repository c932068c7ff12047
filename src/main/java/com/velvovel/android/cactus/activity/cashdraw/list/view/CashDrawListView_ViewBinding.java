/*
 * Binds and unbinds the two CashDrawListView fields by view id. The constructor finds each
 * required view under the source view and assigns it to the target. unbind releases the target and
 * clears both fields.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class CashDrawListView_ViewBinding implements Unbinder {
  private CashDrawListView target;

  @UiThread
  public CashDrawListView_ViewBinding(CashDrawListView target) {
    // Looks the views up inside the target itself.
    this(target, target);
  }

  @UiThread
  public CashDrawListView_ViewBinding(CashDrawListView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawListView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
  }
}
