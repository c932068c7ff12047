/*
 * Connects BenefitStaticView's annotated fields to the views with matching IDs inside a source
 * view, and routes clicks on the back title and the month label to onViewClick. A lookup throws an
 * exception naming the field if a view is missing or has another type. unbind reverses the binding
 * by nulling every bound field and removing both click listeners, and a second call to it throws.
 */
package com.velvovel.android.cactus.activity.statics.benefit.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.NoScrollViewPager;

public class BenefitStaticView_ViewBinding implements Unbinder {
  private BenefitStaticView target;

  /**
   * These views are kept so unbind can remove the click listeners they were given.
   */
  private View txtLeftTitleView;
  private View monthPickTextView;

  @UiThread
  public BenefitStaticView_ViewBinding(BenefitStaticView target) {
    this(target, target);
  }

  @UiThread
  public BenefitStaticView_ViewBinding(final BenefitStaticView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onViewClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    txtLeftTitleView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a burst of
    // rapid taps reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_pick_text, "field 'monthPickText' and method 'onViewClick'");
    target.monthPickText = Utils.castView(view, R.id.month_pick_text, "field 'monthPickText'", TextView.class);
    monthPickTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.monthLinear = Utils.findRequiredViewAsType(source, R.id.month_linear, "field 'monthLinear'", LinearLayout.class);
    target.tbLayoutMonth = Utils.findRequiredViewAsType(source, R.id.tb_layout_month, "field 'tbLayoutMonth'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitStaticView target = this.target;
    // target is nulled on the first unbind, so this check makes a repeated unbind fail instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.monthPickText = null;
    target.monthLinear = null;
    target.tbLayoutMonth = null;
    target.viewPager = null;
    target.chartBar = null;
    target.container = null;

    txtLeftTitleView.setOnClickListener(null);
    txtLeftTitleView = null;
    monthPickTextView.setOnClickListener(null);
    monthPickTextView = null;
  }
}
