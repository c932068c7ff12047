/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * A highlighted value; this plain chart highlights nothing, so it carries no data.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
