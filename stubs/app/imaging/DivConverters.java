package app.imaging;

import android.animation.TimeInterpolator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import div.InterpolatorDef;

/**
 * Stand-in for DivKit's converters: an interpolator for its kind, dp and sp sizes in pixels (a
 * null size is 0).
 */
public final class DivConverters {
    public static TimeInterpolator toInterpolator(InterpolatorDef def) {
        // Framework accelerate and decelerate curves stand in here; DivKit uses its own
        // Bezier-based interpolators per kind, so the easing differs.
        switch (def) {
            case LINEAR:
                return new LinearInterpolator();
            case EASE_IN:
                return new AccelerateInterpolator();
            case EASE_OUT:
                return new DecelerateInterpolator();
            default:
                return new AccelerateDecelerateInterpolator();
        }
    }

    public static int toDpPixels(Long value, DisplayMetrics metrics) {
        return toPixels(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    public static int toSpPixels(Long value, DisplayMetrics metrics) {
        return toPixels(TypedValue.COMPLEX_UNIT_SP, value, metrics);
    }

    private static int toPixels(int unit, Long value, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(unit, value == null ? 0 : value, metrics));
    }
}
