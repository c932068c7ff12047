/*
 * Binds the five annotated fields of ShoppingListView to their views by id and clears them again
 * on unbind. Each lookup is a required one that also checks the view's type, and the quoted field
 * name is used in the error raised when an id is missing.
 */
package com.velvovel.android.cactus.activity.shopping.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;

public class ShoppingListView_ViewBinding implements Unbinder {
  private ShoppingListView target;

  @UiThread
  public ShoppingListView_ViewBinding(ShoppingListView target) {
    // The one-argument form searches the target itself, which works because the layout is inflated
    // directly into that frame.
    this(target, target);
  }

  @UiThread
  public ShoppingListView_ViewBinding(ShoppingListView target, View source) {
    this.target = target;

    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.statics_desc_text, "field 'staticsDescText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptyRetryView = Utils.findRequiredViewAsType(source, R.id.empty_retry_view, "field 'emptyRetryView'", ImageView.class);
    target.emptyViewTv = Utils.findRequiredViewAsType(source, R.id.empty_view_tv, "field 'emptyViewTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListView target = this.target;
    // A second unbind fails fast, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, recyclerView included, is null after this, so the view must not use them
    // once unbound.
    target.staticsDescText = null;
    target.recyclerView = null;
    target.emptyRetryView = null;
    target.emptyViewTv = null;
    target.emptyView = null;
  }
}
