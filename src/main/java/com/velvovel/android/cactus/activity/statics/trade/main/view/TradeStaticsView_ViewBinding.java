/*
 * Connects the statistics screen's annotated fields to views by id and sends clicks on the back
 * title and the two "more" links to the screen's onClick. It keeps the three clickable views so
 * that unbind can remove their listeners as well as clear every field.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.view;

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

public class TradeStaticsView_ViewBinding implements Unbinder {
  private TradeStaticsView target;

  /**
   * The three click views are stored in their own fields because unbind has to reach them after
   * the target's fields are cleared.
   */
  private View view7f0902ed;

  private View view7f0901a7;

  private View view7f0901a6;

  @UiThread
  public TradeStaticsView_ViewBinding(TradeStaticsView target) {
    // Uses the screen itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public TradeStaticsView_ViewBinding(TradeStaticsView target, View source) {
    this.target = target;

    View view;
    // Looks the view up once, then casts it, so one reference serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClick'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    view7f0902ed = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // double tap cannot trigger onClick twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handling, so a single typed lookup is enough; each one throws if
    // the id is missing or the type is wrong.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.amtMonthTotalText = Utils.findRequiredViewAsType(source, R.id.amt_month_total_text, "field 'amtMonthTotalText'", TextView.class);
    target.monthLinear = Utils.findRequiredViewAsType(source, R.id.month_linear, "field 'monthLinear'", LinearLayout.class);
    target.tbLayoutMonth = Utils.findRequiredViewAsType(source, R.id.tb_layout_month, "field 'tbLayoutMonth'", TabLayout.class);
    target.viewPagerMonth = Utils.findRequiredViewAsType(source, R.id.view_pager_month, "field 'viewPagerMonth'", ViewPager.class);
    target.amtDayTotalText = Utils.findRequiredViewAsType(source, R.id.amt_day_total_text, "field 'amtDayTotalText'", TextView.class);
    target.dayLinear = Utils.findRequiredViewAsType(source, R.id.day_linear, "field 'dayLinear'", LinearLayout.class);
    target.tbLayoutDay = Utils.findRequiredViewAsType(source, R.id.tb_layout_day, "field 'tbLayoutDay'", TabLayout.class);
    target.viewPagerDay = Utils.findRequiredViewAsType(source, R.id.view_pager_day, "field 'viewPagerDay'", ViewPager.class);
    // The same pattern is used for both "more" links, and each one forwards to the shared onClick.
    view = Utils.findRequiredView(source, R.id.more_month_text, "field 'moreMonthText' and method 'onClick'");
    target.moreMonthText = Utils.castView(view, R.id.more_month_text, "field 'moreMonthText'", TextView.class);
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_day_text, "field 'moreDayText' and method 'onClick'");
    target.moreDayText = Utils.castView(view, R.id.more_day_text, "field 'moreDayText'", TextView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeStaticsView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.amtMonthTotalText = null;
    target.monthLinear = null;
    target.tbLayoutMonth = null;
    target.viewPagerMonth = null;
    target.amtDayTotalText = null;
    target.dayLinear = null;
    target.tbLayoutDay = null;
    target.viewPagerDay = null;
    target.moreMonthText = null;
    target.moreDayText = null;

    // The listeners are removed as well as the references cleared, so the views stop calling
    // onClick on the old target.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
