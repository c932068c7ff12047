/*
 * Binds the three views PosListView uses from a source view into its fields and clears them again
 * on unbind. Each lookup is required, so a missing view or one of the wrong type fails at bind
 * time, naming the field. unbind may run only once: it drops the target first and throws
 * IllegalStateException on a second call.
 */
package com.velvovel.android.cactus.activity.pos.list.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class PosListView_ViewBinding implements Unbinder {
  private PosListView target;

  @UiThread
  public PosListView_ViewBinding(PosListView target) {
    // The single-argument form uses the view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public PosListView_ViewBinding(PosListView target, View source) {
    this.target = target;

    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.statics_desc_text, "field 'staticsDescText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staticsDescText = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
