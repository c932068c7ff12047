/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * The chart's view port, as passed to value formatters; this plain chart keeps no view-port state.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
