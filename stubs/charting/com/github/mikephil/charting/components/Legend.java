/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * The legend: drawn (if enabled) as a column at the right (VERTICAL) or rows at the bottom (HORIZONTAL),
 * in its text size. Alignment, direction, spacing and offsets are accepted without effect.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private float mTextSize = 10f;

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setDirection(LegendDirection value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setXOffset(float offset) {
    }

    public void setYOffset(float offset) {
    }
}
