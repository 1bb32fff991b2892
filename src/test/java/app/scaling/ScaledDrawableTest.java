/*
 * Checks that ScaledDrawable draws its child inside a scaled canvas and reports the child's
 * intrinsic size times the factor. The canvas subclass logs scale and restore calls into the same
 * list as the child's draw, so their order is recorded.
 */
package app.scaling;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaledDrawableTest {
    @Test
    public void drawsTheChildScaledAndReportsTheScaledSize() {
        List<String> calls = new ArrayList<>();
        ShapeDrawable child = new ShapeDrawable() {
            @Override
            public void draw(Canvas canvas) {
                calls.add("child");
            }
        };
        child.setIntrinsicWidth(10);
        child.setIntrinsicHeight(7);
        ScaledDrawable scaled = new ScaledDrawable(child, 1.5f);
        scaled.draw(new Canvas() {
            @Override
            public void scale(float sx, float sy) {
                calls.add("scale " + sx + " " + sy);
                super.scale(sx, sy);
            }

            @Override
            public void restoreToCount(int saveCount) {
                calls.add("restore");
                super.restoreToCount(saveCount);
            }
        });
        // The scale must come before the child draws and the restore after it, so the scale does
        // not carry over to later drawing.
        assertEquals(List.of("scale 1.5 1.5", "child", "restore"), calls);
        assertEquals(15, scaled.getIntrinsicWidth());
        // 10 times 1.5 gives 15, while 7 times 1.5 is 10.5 and is reported as 11, so the product
        // is rounded rather than truncated.
        assertEquals(11, scaled.getIntrinsicHeight());
        // A child without an intrinsic size keeps reporting none.
        assertEquals(-1, new ScaledDrawable(new ColorDrawable(), 2f).getIntrinsicWidth());
    }
}
