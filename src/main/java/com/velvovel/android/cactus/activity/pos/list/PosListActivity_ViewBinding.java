/*
 * Finds the views that PosListActivity marks with @BindView, stores them in its fields and routes
 * clicks on the left and right titles to onClickView. unbind nulls the fields and detaches both
 * listeners. ButterKnife.bind(this) in onCreate reaches this binding after setContentView, which
 * the decor-view lookup needs.
 */
package com.velvovel.android.cactus.activity.pos.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.EnabledViewPager;

public class PosListActivity_ViewBinding implements Unbinder {
  private PosListActivity target;

  /**
   * The two clickable title views are kept here as well as in the activity's fields, so unbind can
   * still remove their listeners after nulling those fields.
   */
  private View leftTitleView;

  private View rightTitleView;

  @UiThread
  public PosListActivity_ViewBinding(PosListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosListActivity_ViewBinding(PosListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails with an exception that names the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", EnabledViewPager.class);
    target.posStatusChip = Utils.findRequiredViewAsType(source, R.id.pos_status_chip, "field 'posStatusChip'", Chip.class);
    target.posSnChip = Utils.findRequiredViewAsType(source, R.id.pos_sn_chip, "field 'posSnChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", LinearLayout.class);
    View view;
    // Finding and casting in two steps lets the same view both fill txtLeftTitle and receive the
    // listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.txt_left_title, "field 'txtLeftTitle' and method 'onClickView'");
    target.txtLeftTitle = Utils.castView(view, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    leftTitleView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the previous one, so a rapid double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the constructor parameter rather than the field, so nulling the field in
        // unbind does not affect it; unbind removes the listener instead.
        target.onClickView(clicked);
      }
    });
    target.txtSelectTitle = Utils.findRequiredViewAsType(source, R.id.txt_select_title, "field 'txtSelectTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onClickView'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.posStatusChip = null;
    target.posSnChip = null;
    target.searchChip = null;
    target.topLinear = null;
    target.searchToolbar = null;
    target.txtLeftTitle = null;
    target.txtSelectTitle = null;
    target.toolbar = null;
    target.txtRightTitle = null;

    // Detaching the listeners removes the views' references to the activity held through these
    // anonymous classes.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
