/*
 * Binds the logo PathView inside LoadingView to its layout view by id, for use by
 * ButterKnife.bind. unbind clears both the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.velvovel.android.cactus.activity.loading.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eftimoff.androipathview.PathView;
import com.velvovel.android.cactus.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;
    // Throws if the source has no PathView with this id.
    target.pathView = Utils.findRequiredViewAsType(source,R.id.pathView,"field 'pathView'",PathView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pathView = null;
  }
}
