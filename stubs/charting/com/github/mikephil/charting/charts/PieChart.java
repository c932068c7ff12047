/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A plain pie chart: one slice per entry of its data set, sized by its share of the total, in the data
 * set's colours from the rotation angle on, with a hole of the hole radius (percent) if enabled, values
 * (percentages if setUsePercentValues) if the data draws values, entry labels if enabled, and the legend
 * naming each slice. Transparent circle, center text and rotation by touch are accepted without effect.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /**
     * Ignored in this stub, as are the next two setters, so no translucent circle is drawn around
     * the hole, unlike MPAndroidChart, which draws one in this colour, alpha and radius.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * Ignored in this stub, which never draws center text, unlike MPAndroidChart, which draws it
     * when enabled.
     */
    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * Ignored in this stub, so the pie never turns under a finger, unlike MPAndroidChart, which
     * rotates on touch when enabled.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        area = drawLegend(canvas, area, labels, colors);
        float radius = Math.min(area.width(), area.height()) / 2;
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mRotationAngle;
        mTextPaint.setTextSize(px(mData.getValueTextSize(), TypedValue.COMPLEX_UNIT_DIP));
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            double mid = Math.toRadians(angle + sweep / 2);
            float r = radius * (mDrawHole ? (1 + mHoleRadius / 100f) / 2 : 0.65f);
            float tx = cx + (float) Math.cos(mid) * r;
            float ty = cy + (float) Math.sin(mid) * r;
            if (mData.isDrawValuesEnabled()) {
                float value = mUsePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
                mTextPaint.setColor(mData.getValueTextColor());
                canvas.drawText(formatValue(value, e, 0), tx, ty, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
    }
}
