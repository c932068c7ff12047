/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A y axis; the plain chart draws no y axis labels.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
