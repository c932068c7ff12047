/*
 * Binds LoadingActivity's pathView from the window's decor view, or from a given root view, and
 * clears it again on unbind.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eftimoff.androipathview.PathView;
import com.velvovel.android.cactus.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    // Throws if R.id.pathView is missing from the layout or is not a PathView.
    target.pathView = Utils.findRequiredViewAsType(source, R.id.pathView, "field 'pathView'", PathView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pathView = null;
  }
}
