/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A plain bar chart: one bar per entry at its x, in its data set's colour, scaled to the highest value,
 * with the value above it (if the data draws values) and the x axis label under it. Shadows, grid,
 * zoom and the y axes are not drawn; their settings are accepted without effect.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored here: a value is always drawn just above the bar's upper edge, or above the zero
     * line for a negative bar. MPAndroidChart draws values inside the bars when this is false.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored here: each x gets a full slot of the width and the bar is centred in it, so the end
     * bars are never cut. MPAndroidChart shows only half of each end bar unless fit bars is set.
     */
    public void setFitBars(boolean enabled) {
    }

    /**
     * Ignored here: values are drawn on every bar whenever the data draws values. MPAndroidChart
     * stops drawing them once more entries than this count are visible.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0;
        float yMax = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        area = drawLegend(canvas, area, labels, colors);
        float textSize = px(mData.getValueTextSize(), TypedValue.COMPLEX_UNIT_DIP);
        float axisTextSize = px(10, TypedValue.COMPLEX_UNIT_DIP);
        float top = area.top + (mData.isDrawValuesEnabled() ? textSize * 1.5f : 0);
        float bottom = area.bottom - (mXAxis.isEnabled() ? axisTextSize * 1.6f : 0);
        float unit = area.width() / (xMax - xMin + 1);
        float range = yMax - yMin == 0 ? 1 : yMax - yMin;
        float zeroY = bottom - (0 - yMin) / range * (bottom - top);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = area.left + (e.getX() - xMin + 0.5f) * unit;
                float half = mData.getBarWidth() * unit / 2;
                float y = bottom - (e.getY() - yMin) / range * (bottom - top);
                mPaint.setColor(set.getColor());
                canvas.drawRect(cx - half, Math.min(y, zeroY), cx + half, Math.max(y, zeroY), mPaint);
                if (mData.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(textSize);
                    mTextPaint.setColor(mData.getValueTextColor());
                    canvas.drawText(formatValue(e.getY(), e, s), cx, Math.min(y, zeroY) - textSize / 2, mTextPaint);
                }
                if (s == 0 && mXAxis.isEnabled()) {
                    mTextPaint.setTextSize(axisTextSize);
                    mTextPaint.setColor(0xFF000000);
                    String label = mXAxis.getValueFormatter() != null
                            ? mXAxis.getValueFormatter().getFormattedValue(e.getX(), mXAxis)
                            : new DecimalFormat("#.#").format(e.getX());
                    canvas.drawText(label == null ? "" : label, cx, area.bottom - axisTextSize * 0.3f, mTextPaint);
                }
            }
        }
    }
}
