/*
 * Connects the pie view's four annotated fields to views in its layout by id and can clear them
 * again. Lookups fail at bind time if an id is missing or the view has the wrong type.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvovel.android.cactus.R;

public class TradeStaticsPieView_ViewBinding implements Unbinder {
  private TradeStaticsPieView target;

  @UiThread
  public TradeStaticsPieView_ViewBinding(TradeStaticsPieView target) {
    // Uses the target view as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public TradeStaticsPieView_ViewBinding(TradeStaticsPieView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // cannot be cast to the field's type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'chart'", PieChart.class);
    target.mProcessBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProcessBar'", ProgressBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LinearLayout.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeStaticsPieView target = this.target;
    // A second unbind call throws IllegalStateException, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.mProcessBar = null;
    target.mStatusView = null;
    target.mErrorText = null;
  }
}
