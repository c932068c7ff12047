/*
 * ButterKnife binding that finds the three layout views of BenefitStaticPieView by id and assigns
 * them to its fields. unbind clears those fields again. A missing view or one of the wrong type
 * makes the lookup throw, and the error names the field.
 */
package com.velvovel.android.cactus.activity.statics.benefit.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.velvovel.android.cactus.R;

public class BenefitStaticPieView_ViewBinding implements Unbinder {
    private BenefitStaticPieView target;

    @UiThread
    public BenefitStaticPieView_ViewBinding(BenefitStaticPieView target) {
        // With a single argument, the target itself is the root that is searched for the views.
        this(target, target);
    }

    @UiThread
    public BenefitStaticPieView_ViewBinding(BenefitStaticPieView target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'chart'", PieChart.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.totalBenefitAmtText = Utils.findRequiredViewAsType(source, R.id.total_benefit_amt_text, "field 'totalBenefitAmtText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BenefitStaticPieView target = this.target;
        // Unbinding works once. target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.noDataText = null;
        target.totalBenefitAmtText = null;
    }
}
