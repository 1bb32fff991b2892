package v8;

import app.imaging.ItemSize;

/**
 * Stand-in for DivKit's IndicatorParams.ItemSize.RoundedRect.
 */
public final class RoundedRectSize extends ItemSize {
    public final float width;
    public final float height;
    public final float radius;

    public RoundedRectSize(float width, float height, float radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
    }
}
