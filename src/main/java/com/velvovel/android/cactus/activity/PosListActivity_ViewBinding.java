/*
 * Binds thirteen views of PosListActivity's layout into its fields and clears them again. The
 * two-argument constructor finds each id under the given root and casts it to the field's type; a
 * missing id or a wrong type makes the lookup throw. The one-argument form uses the window's decor
 * view as that root. onCreate in the activity uses toolbar, viewPager and tabLayout right after
 * super.onCreate(), so these fields must be bound by then. unbind() nulls every field and the
 * target and can run only once.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.EnabledViewPager;

public class PosListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks this binding as cleared.
   */
  private PosListActivity target;

  @UiThread
  public PosListActivity_ViewBinding(PosListActivity target) {
    // The decor view covers the whole window, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosListActivity_ViewBinding(PosListActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Cast to EnabledViewPager because the activity calls setNoScroll on it to lock paging during
    // multi-select.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", EnabledViewPager.class);
    target.posStatusChip = Utils.findRequiredViewAsType(source, R.id.pos_status_chip, "field 'posStatusChip'", Chip.class);
    target.posSnChip = Utils.findRequiredViewAsType(source, R.id.pos_sn_chip, "field 'posSnChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.statics_desc_text, "field 'staticsDescText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", LinearLayout.class);
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtSelectTitle = Utils.findRequiredViewAsType(source, R.id.txt_select_title, "field 'txtSelectTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosListActivity target = this.target;
    // Calling unbind() a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.container = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.posStatusChip = null;
    target.posSnChip = null;
    target.searchChip = null;
    target.topLinear = null;
    target.staticsDescText = null;
    target.toolbar = null;
    target.searchToolbar = null;
    target.txtLeftTitle = null;
    target.txtSelectTitle = null;
    target.txtRightTitle = null;
  }
}
