/*
 * Stands in for the Android-PickerView library (com.bigkoo.pickerview), which no registry reachable here serves.
 * Receives the chosen date of a time picker (and the view it was shown for).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
