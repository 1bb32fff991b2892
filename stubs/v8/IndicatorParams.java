package v8;

/**
 * Stand-in for DivKit's IndicatorParams.Style: activeColor is the active item's shape; Shape is
 * DivKit's IndicatorParams.Shape.
 */
public final class IndicatorParams {
    public final Shape activeColor;

    public IndicatorParams(Shape activeShape) {
        activeColor = activeShape;
    }

    public static class Shape {
        private final int color;

        public Shape(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
