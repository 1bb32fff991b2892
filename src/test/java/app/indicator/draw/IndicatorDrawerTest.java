/*
 * Records what the circle and rounded-rectangle indicator drawers paint for the selected item,
 * then compares the log. Two overridden Canvas methods log their arguments along with the paint
 * state at draw time. The test runs under Robolectric so that Canvas, Paint and RectF work on the
 * JVM.
 */
package app.indicator.draw;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v8.IndicatorParams;
import v8.RoundedRectSize;
import v8.RoundedRectStyle;

@RunWith(RobolectricTestRunner.class)
public class IndicatorDrawerTest {
    private final List<String> drawn = new ArrayList<>();
    /**
     * Each entry captures the paint's colour, and for rectangles also its style and stroke width,
     * so one Paint reused for both calls is still seen as it was at each call.
     */
    private final Canvas canvas = new Canvas() {
        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            drawn.add("circle " + cx + " " + cy + " " + radius + " " + paint.getColor());
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            drawn.add(rect + " " + rx + " " + paint.getColor() + " " + paint.getStyle() + " " + paint.getStrokeWidth());
        }
    };

    @Test
    public void circleDrawsTheActiveDotInTheActiveColour() {
        new CircleIndicatorDrawer(new IndicatorParams(new IndicatorParams.Shape(Color.RED)))
                .drawSelected(canvas, new RectF(0, 0, 10, 10));
        // The dot is centred in the 10 by 10 rectangle, with a radius of half the width, giving 5,
        // 5, 5.
        assertEquals(List.of("circle 5.0 5.0 5.0 " + Color.RED), drawn);
    }

    @Test
    public void roundedRectDrawsTheActiveItemInTheActiveColourWithItsStroke() {
        RoundedRectStyle style = new RoundedRectStyle(Color.BLUE, new RoundedRectSize(10, 4, 2), 1.5f, Color.RED);
        new RoundedRectIndicatorDrawer(new IndicatorParams(style)).drawSelected(canvas, new RectF(0, 0, 10, 4));
        // The fill comes first, in the style's main colour, followed by an outline in the stroke
        // colour at width 1.5; the corner radius 2 matches the third RoundedRectSize argument.
        assertEquals(List.of("RectF(0.0, 0.0, 10.0, 4.0) 2.0 " + Color.BLUE + " FILL 0.0",
                "RectF(0.0, 0.0, 10.0, 4.0) 2.0 " + Color.RED + " STROKE 1.5"), drawn);
    }
}
