package com.velvovel.android.cactus.activity.statics.benefit.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Chart value formatter that only needs the value: subclasses give the text for a value, and the
 * chart's other arguments are dropped.
 */
public abstract class ValueFormatter implements IValueFormatter {

    public abstract String getFormattedValue(float value);

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }
}
