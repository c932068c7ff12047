/*
 * Finds StoreListActivity's views by id under a root view and stores them in the activity's
 * fields. It also forwards clicks on the left title to onClickView. unbind reverses this by
 * clearing the fields and detaching the click listener, and it may run only once per binding.
 */
package com.velvovel.android.cactus.activity.store.storelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  private View view7f0902ed;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // The decor view is the search root here, so setContentView must already have run or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClickView'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    view7f0902ed = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.storeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'storeTabLayout'", TabLayout.class);
    target.storeListViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'storeListViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.storeTabLayout = null;
    target.storeListViewpager = null;

    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
  }
}
