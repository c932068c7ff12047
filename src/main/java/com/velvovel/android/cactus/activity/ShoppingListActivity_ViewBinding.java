/*
 * Finds the order list screen's title texts, tab layout and view pager by id and stores them in
 * ShoppingListActivity's fields, then clears them on unbind. Every lookup happens in the
 * constructor and each id is required; unbind works once and throws on a repeat call.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class ShoppingListActivity_ViewBinding implements Unbinder {
  private ShoppingListActivity target;

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if an id is missing or the view has another
    // type.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.storeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'storeTabLayout'", TabLayout.class);
    target.storeListViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'storeListViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the check above.
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.storeTabLayout = null;
    target.storeListViewpager = null;
  }
}
