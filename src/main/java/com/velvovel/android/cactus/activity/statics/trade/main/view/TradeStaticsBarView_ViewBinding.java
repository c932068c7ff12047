/*
 * Fills the four annotated view fields of a TradeStaticsBarView by looking each id up in the given
 * source view; ButterKnife's required lookup throws if a view is missing or of another type.
 * unbind later clears the same four fields.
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

import com.github.mikephil.charting.charts.BarChart;
import com.velvovel.android.cactus.R;

public class TradeStaticsBarView_ViewBinding implements Unbinder {
  private TradeStaticsBarView target;

  @UiThread
  public TradeStaticsBarView_ViewBinding(TradeStaticsBarView target) {
    // With one argument, the target itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public TradeStaticsBarView_ViewBinding(TradeStaticsBarView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chart'", BarChart.class);
    target.mProcessBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProcessBar'", ProgressBar.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeStaticsBarView target = this.target;
    // A second unbind throws IllegalStateException because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.mProcessBar = null;
    target.mErrorText = null;
    target.mStatusView = null;
  }
}
