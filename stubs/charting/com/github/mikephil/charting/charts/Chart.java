/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A chart is a renderer, so this is a plain one: a View that keeps the data, description and legend the
 * app gives it (getData() returns what was set), draws it in onDraw without animation, and draws the
 * no-data text while there is no entry. Touch, drag and highlight settings are accepted without effect.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = 0xFFF7BD51;
    private final float[] mExtraOffsets = new float[4];
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the no-data text shows again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /** Extra space (dp) left, top, right and bottom of the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void highlightValues(Highlight[] highs) {
    }

    /** Draws at once: the plain chart does not animate. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    protected float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /**
     * MPAndroidChart shows the no-data text only while the data is null. Here, data whose sets
     * hold no entries also counts as empty, and a set that is not a DataSet counts as having
     * entries whenever it is non-null.
     */
    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (Object set : mData.getDataSets()) {
            if (set instanceof DataSet ? ((DataSet<?>) set).getEntryCount() > 0 : set != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(px(12, TypedValue.COMPLEX_UNIT_SP));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        int dp = TypedValue.COMPLEX_UNIT_DIP;
        RectF area = new RectF(getPaddingLeft() + px(mExtraOffsets[0], dp), getPaddingTop() + px(mExtraOffsets[1], dp),
                getWidth() - getPaddingRight() - px(mExtraOffsets[2], dp),
                getHeight() - getPaddingBottom() - px(mExtraOffsets[3], dp));
        drawData(canvas, area);
    }

    protected abstract void drawData(Canvas canvas, RectF area);

    /** The text drawn for a value: through the data's formatter if it has one. */
    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = mData.getValueFormatter();
        // The fourth argument is always null here, where MPAndroidChart passes the chart's
        // viewport handler, so a formatter given to this chart gets no viewport to work with.
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex, null)
                : new DecimalFormat("###,###,##0.0").format(value);
    }

    /** Draws the legend (if enabled) in a strip of the area and returns what is left of the area. */
    protected RectF drawLegend(Canvas canvas, RectF area, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return area;
        }
        mTextPaint.setTextSize(px(mLegend.getTextSize(), TypedValue.COMPLEX_UNIT_DIP));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(0xFF000000);
        float box = mTextPaint.getTextSize();
        float line = box * 1.6f;
        float[] widths = new float[labels.size()];
        float widest = 0;
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = box * 1.5f + mTextPaint.measureText(labels.get(i) == null ? "" : labels.get(i)) + box;
            widest = Math.max(widest, widths[i]);
        }
        RectF rest = new RectF(area);
        float x;
        float y;
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            x = area.right - widest;
            y = area.top;
            rest.right = x;
        } else {
            int rows = 1;
            float rowWidth = 0;
            for (float w : widths) {
                if (rowWidth > 0 && rowWidth + w > area.width()) {
                    rows++;
                    rowWidth = 0;
                }
                rowWidth += w;
            }
            x = area.left;
            y = area.bottom - rows * line;
            rest.bottom = y;
        }
        float startX = x;
        for (int i = 0; i < labels.size(); i++) {
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL && x > startX
                    && x + widths[i] > area.right) {
                x = startX;
                y += line;
            }
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, mPaint);
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x + box * 1.5f, y + (line + box) / 2, mTextPaint);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                y += line;
            } else {
                x += widths[i];
            }
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        return rest;
    }
}
