/*
 * Stands in for the Android-PickerView library (com.bigkoo.pickerview), which no registry reachable here serves.
 * Receives the app's custom picker layout once it is inflated, to wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
