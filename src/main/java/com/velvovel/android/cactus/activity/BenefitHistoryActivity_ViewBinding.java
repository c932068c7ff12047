/*
 * Copies views from an activity's layout into that activity's fields and later clears them. Either
 * constructor looks each view up by id under a source view and assigns it to its field. unbind
 * then nulls those fields and may run only once per binding.
 */
package com.velvovel.android.cactus.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvovel.android.cactus.R;

public class BenefitHistoryActivity_ViewBinding implements Unbinder {
  private BenefitHistoryActivity target;

  @UiThread
  public BenefitHistoryActivity_ViewBinding(BenefitHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitHistoryActivity_ViewBinding(BenefitHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that failure.
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.txtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitHistoryActivity target = this.target;
    // The target is nulled just below, so a second unbind call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while the activity object lives
    // on.
    target.txtLeftTitle = null;
    target.txtMainTitle = null;
    target.txtRightTitle = null;
    target.chart = null;
    target.container = null;
  }
}
