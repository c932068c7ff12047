/*
 * Binds the seven views that MerchantApplicationListActivity marks with @BindView. The base
 * binding runs first; then each id is looked up under the source view and cast, and
 * findRequiredViewAsType fails if a view is missing or has another type. The one-argument
 * constructor uses the window's decor view as the source. unbind clears this binding's target,
 * nulls the same seven fields and then lets the base binding release its own.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseMenuRecyclerViewActivity_ViewBinding;

public class MerchantApplicationListActivity_ViewBinding extends BaseMenuRecyclerViewActivity_ViewBinding {
  private MerchantApplicationListActivity target;

  @UiThread
  public MerchantApplicationListActivity_ViewBinding(MerchantApplicationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantApplicationListActivity_ViewBinding(MerchantApplicationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.mobileChip = Utils.findRequiredViewAsType(source, R.id.mobile_chip, "field 'mobileChip'", Chip.class);
    target.statusChip = Utils.findRequiredViewAsType(source, R.id.status_chip, "field 'statusChip'", Chip.class);
    target.searchChip = Utils.findRequiredViewAsType(source, R.id.search_chip, "field 'searchChip'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    MerchantApplicationListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLinear = null;
    target.toolbar = null;
    target.container = null;
    target.nameChip = null;
    target.mobileChip = null;
    target.statusChip = null;
    target.searchChip = null;

    super.unbind();
  }
}
