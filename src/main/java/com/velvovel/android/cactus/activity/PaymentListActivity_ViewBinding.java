/*
 * Binds PaymentListActivity's title bar, container, filter bar and time chip, after the base
 * binding has bound the base class's views. The search title view also gets a click listener that
 * forwards to onViewClicked, and that view is kept so unbind can remove the listener later. unbind
 * clears this class's fields and the listener, then hands off to the base unbind.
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

public class PaymentListActivity_ViewBinding extends BaseXRecyclerViewActivity_ViewBinding {
  private PaymentListActivity target;

  private View txtRightTitleView;

  @UiThread
  public PaymentListActivity_ViewBinding(PaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentListActivity_ViewBinding(final PaymentListActivity target, View source) {
    // The base binding runs first, so the inherited fields are ready before these are assigned.
    super(target, source);

    this.target = target;

    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    View view;
    // The view is first fetched as a plain View because it serves both as the field and as the
    // click source, and the description names both in case of error.
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClicked'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    txtRightTitleView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous one
    // has been handled, so rapid taps do not open several search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.timeChip = Utils.findRequiredViewAsType(source, R.id.time_chip, "field 'timeChip'", Chip.class);
  }

  @Override
  public void unbind() {
    PaymentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.container = null;
    target.topLinear = null;
    target.timeChip = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    txtRightTitleView.setOnClickListener(null);
    txtRightTitleView = null;

    // The base unbind runs last, after this class's own fields have been cleared.
    super.unbind();
  }
}
