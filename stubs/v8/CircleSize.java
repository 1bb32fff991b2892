package v8;

import app.imaging.ItemSize;

/**
 * Stand-in for DivKit's IndicatorParams.ItemSize.Circle.
 */
public final class CircleSize extends ItemSize {
    public final float radius;

    public CircleSize(float radius) {
        this.radius = radius;
    }
}
