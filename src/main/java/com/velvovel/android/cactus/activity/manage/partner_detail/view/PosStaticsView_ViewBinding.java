/*
 * Binds the four @BindView fields of a PosStaticsView to children found by id in a source view.
 * Binding fails if any child is missing or has the wrong type. unbind nulls those fields again and
 * throws if it is called a second time.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvovel.android.cactus.R;

public class PosStaticsView_ViewBinding implements Unbinder {
  private PosStaticsView target;

  @UiThread
  public PosStaticsView_ViewBinding(PosStaticsView target) {
    // With no separate source, the view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public PosStaticsView_ViewBinding(PosStaticsView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.staticsDescText = Utils.findRequiredViewAsType(source, R.id.statics_desc_text, "field 'staticsDescText'", TextView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosStaticsView target = this.target;
    // The target is cleared after the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.staticsDescText = null;
    target.emptyTextView = null;
    target.loadingView = null;
  }
}
