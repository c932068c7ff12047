/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A labelled list of entries with its colours. Highlight colour and icons are not drawn by the plain
 * chart and are accepted without effect.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private List<T> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public void setValues(List<T> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void clear() {
        mValues.clear();
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public int getColor() {
        return mColors.get(0);
    }

    /** The colour of the index-th entry; colours repeat when there are more entries than colours. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setHighLightColor(int color) {
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }
}
