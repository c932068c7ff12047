/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * The chart's description; no text is set by the app, so nothing of it is drawn.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
