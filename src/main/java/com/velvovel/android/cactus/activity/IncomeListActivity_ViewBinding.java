/*
 * Binds IncomeListActivity's title bar, container, chips and filter bar after the base class has
 * bound its own views through super(target, source). The right title also gets a debouncing click
 * listener that forwards to onViewClicked. unbind() sets each field to null, detaches that
 * listener and then calls super.unbind(), so the base class bindings are released last.
 */
package com.velvovel.android.cactus.activity;

import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseXRecyclerViewActivity_ViewBinding;

public class IncomeListActivity_ViewBinding extends BaseXRecyclerViewActivity_ViewBinding {
  private IncomeListActivity target;

  /**
   * Kept so unbind() can remove the click listener it attached.
   */
  private View txtRightTitleView;

  @UiThread
  public IncomeListActivity_ViewBinding(IncomeListActivity target) {
    // Searches the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeListActivity_ViewBinding(final IncomeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    View view;
    // Looked up as a plain View first, because it needs both the typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClicked'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens the
    // search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.nameChip = Utils.findRequiredViewAsType(source, R.id.name_chip, "field 'nameChip'", Chip.class);
    target.timeChip = Utils.findRequiredViewAsType(source, R.id.time_chip, "field 'timeChip'", Chip.class);
    target.typeChip = Utils.findRequiredViewAsType(source, R.id.type_chip, "field 'typeChip'", Chip.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    // A second unbind() throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.container = null;
    target.nameChip = null;
    target.timeChip = null;
    target.typeChip = null;
    target.topLinear = null;

    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;

    // Runs after this class's cleanup so the base class releases its own bindings as well.
    super.unbind();
  }
}
