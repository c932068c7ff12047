/*
 * Looks up the banner image view inside a given root view and assigns it to the adapter's
 * bannerImage field, then clears that field on unbind; a second unbind throws because the target
 * is nulled first.
 */
package com.velvovel.android.cactus.fragment.home.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class BannerAdapter_ViewBinding implements Unbinder {
  private BannerAdapter target;

  @UiThread
  public BannerAdapter_ViewBinding(BannerAdapter target, View source) {
    this.target = target;

    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
  }
}
