/*
 * Binds the single text view of a date header holder by id when constructed, and clears it in
 * unbind.
 */
package com.velvovel.android.cactus.fragment.withdraw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class WithDrawListRecyclerViewAdapter$GroupVH_ViewBinding implements Unbinder {
  private WithDrawListRecyclerViewAdapter.GroupVH target;

  @UiThread
  public WithDrawListRecyclerViewAdapter$GroupVH_ViewBinding(WithDrawListRecyclerViewAdapter.GroupVH target,
      View source) {
    this.target = target;

    // The lookup is required, so a header layout without with_draw_time_text fails during
    // construction.
    target.withDrawTimeText = Utils.findRequiredViewAsType(source, R.id.with_draw_time_text, "field 'withDrawTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawListRecyclerViewAdapter.GroupVH target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawTimeText = null;
  }
}
