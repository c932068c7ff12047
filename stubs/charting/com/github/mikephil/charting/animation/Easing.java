/*
 * Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves.
 * Easing functions; this plain chart does not animate, so they only name the curve.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };
}
