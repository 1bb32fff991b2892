package v8;

/**
 * Stand-in for DivKit's IndicatorParams.Shape.RoundedRect: colour, item size and stroke.
 */
public final class RoundedRectStyle extends IndicatorParams.Shape {
    public final RoundedRectSize shape;
    public final float strokeWidth;
    public final int strokeColor;

    public RoundedRectStyle(int color, RoundedRectSize itemSize, float strokeWidth, int strokeColor) {
        super(color);
        shape = itemSize;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }
}
