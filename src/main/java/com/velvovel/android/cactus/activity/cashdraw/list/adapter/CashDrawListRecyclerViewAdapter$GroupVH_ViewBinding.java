/*
 * Binds the date header holder's single time text field by id within the header row's view, and
 * unbind clears it again.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class CashDrawListRecyclerViewAdapter$GroupVH_ViewBinding implements Unbinder {
  private CashDrawListRecyclerViewAdapter.GroupVH target;

  @UiThread
  public CashDrawListRecyclerViewAdapter$GroupVH_ViewBinding(
      CashDrawListRecyclerViewAdapter.GroupVH target, View source) {
    this.target = target;

    // The row holder uses this same id for its time text. Each lookup searches only its own row's
    // view, so the two do not clash.
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawListRecyclerViewAdapter.GroupVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawTimeText = null;
  }
}
