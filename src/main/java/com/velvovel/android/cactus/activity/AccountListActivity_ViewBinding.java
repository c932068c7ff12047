/*
 * Generated ButterKnife binder for AccountListActivity. It assigns the tab layout, view pager and
 * three title-bar TextViews from a view tree, and nulls them in unbind. The activity must not use
 * these fields after unbind.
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

public class AccountListActivity_ViewBinding implements Unbinder {
  private AccountListActivity target;

  @UiThread
  public AccountListActivity_ViewBinding(AccountListActivity target) {
    // Binds against the activity's decor view, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountListActivity_ViewBinding(AccountListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. A missing view
    // fails at bind time instead of later as a null field.
    target.accountTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'accountTabLayout'", TabLayout.class);
    target.accountListViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'accountListViewpager'", ViewPager.class);
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListActivity target = this.target;
    // The target is nulled before its fields, so calling unbind twice throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTabLayout = null;
    target.accountListViewpager = null;
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
  }
}
