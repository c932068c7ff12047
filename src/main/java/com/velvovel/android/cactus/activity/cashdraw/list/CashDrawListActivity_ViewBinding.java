/*
 * Wires the activity's annotated fields and click handler to views. Each lookup finds an id in the
 * source view, casts it to the field's type and stores it on the target. Both title views get a
 * debouncing listener that forwards to onViewClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.velvovel.android.cactus.activity.cashdraw.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;

public class CashDrawListActivity_ViewBinding implements Unbinder {
  private CashDrawListActivity target;

  private View leftTitleView;

  private View rightTitleView;

  @UiThread
  public CashDrawListActivity_ViewBinding(CashDrawListActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawListActivity_ViewBinding(final CashDrawListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    // Kept so unbind can remove this view's click listener later.
    leftTitleView = view;
    // A debouncing listener ignores a click that follows the previous one too closely, which keeps
    // a double tap from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClick'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawListActivity target = this.target;
    // A second unbind fails here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;

    // Detaching the listeners drops the references back to the activity that the anonymous
    // listeners hold.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
