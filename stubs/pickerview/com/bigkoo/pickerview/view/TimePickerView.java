/*
 * Stands in for the Android-PickerView library (com.bigkoo.pickerview), which no registry reachable here serves.
 * A date/time picker: wheels for year, month, day, hour, minute and second (those the type array turns
 * on), each with its label, kept inside the range dates. returnData() reports the chosen date to the
 * OnTimeSelectListener; fields without a wheel keep the value of the initial date.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar selected;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, String[] labels, Calendar date, Calendar startDate, Calendar endDate,
                          boolean outSideCancelable) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        this.startDate = startDate != null ? startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        this.endDate = endDate != null ? endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            final String label = labels != null && labels[i] != null ? labels[i] : "";
            wheels[i] = addWheel();
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setFormatter(value -> value + label);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                set(index, newVal - offset(index));
                refresh();
            });
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        selected = (Calendar) date.clone();
        refresh();
    }

    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), clickView);
        }
    }

    private static int offset(int index) {
        return FIELDS[index] == Calendar.MONTH ? 1 : 0;
    }

    /** Sets one field, keeping the day inside the month (31 January to February gives the 28th or 29th). */
    private void set(int index, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[index], value);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Clamps each field to what the range allows given the fields above it, and shows it on its wheel. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : selected.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, selected.get(field)));
            if (value != selected.get(field)) {
                set(i, value);
            }
            atStart &= value == startDate.get(field);
            atEnd &= value == endDate.get(field);
            setRange(wheels[i], min + offset(i), max + offset(i), value + offset(i));
        }
    }
}
