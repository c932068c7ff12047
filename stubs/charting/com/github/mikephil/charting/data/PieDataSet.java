/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * The slices of a pie chart. Slice spacing and selection shift are not drawn by the plain chart and are
 * accepted without effect.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }
}
