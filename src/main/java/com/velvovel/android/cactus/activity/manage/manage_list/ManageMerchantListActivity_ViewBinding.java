/*
 * Attaches the list-manager screen's five views to the activity's fields and routes clicks on the
 * left and right title views to onViewClick. The one-argument constructor searches the activity's
 * window decor view, so it must run after setContentView has placed the layout. The two clickable
 * views are kept so unbind can detach their listeners, and unbind throws if the bindings were
 * already cleared.
 */
package com.velvovel.android.cactus.activity.manage.manage_list;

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

public class ManageMerchantListActivity_ViewBinding implements Unbinder {
  private ManageMerchantListActivity target;

  /**
   * Holds the left title view only so unbind can remove its click listener; view7f0902ef does the
   * same for the right title.
   */
  private View view7f0902ed;

  private View view7f0902ef;

  @UiThread
  public ManageMerchantListActivity_ViewBinding(ManageMerchantListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMerchantListActivity_ViewBinding(final ManageMerchantListActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup comes first because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // Butterknife's debouncing listener ignores further clicks until the next frame, so a quick
    // double tap triggers onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.merchantTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'merchantTabLayout'", TabLayout.class);
    target.merchantViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'merchantViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMerchantListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.merchantTabLayout = null;
    target.merchantViewpager = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
