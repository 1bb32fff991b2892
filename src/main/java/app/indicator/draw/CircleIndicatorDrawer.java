/*
 * Draws indicator items as filled circles on a Canvas, reusing one Paint and one RectF across
 * every call so that drawing allocates nothing. drawItem centers a circle of the item's radius on
 * the given point, in the given color. drawSelected fills a circle inscribed in the rectangle it
 * is handed, using the active color from the params.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import app.imaging.ItemSize;

import v8.CircleSize;
import v8.IndicatorParams;

public final class CircleIndicatorDrawer implements IndicatorDrawer {
    public final IndicatorParams params;
    public final Paint paint;
    public final RectF rect;

    public CircleIndicatorDrawer(IndicatorParams indicatorParams) {
        Intrinsics.checkNotNullParameter(indicatorParams, "params");
        this.params = indicatorParams;
        this.paint = new Paint();
        this.rect = new RectF();
    }

    @Override
    public void drawItem(Canvas canvas, float f, float f2, ItemSize itemSize, int i, float f3, int i2) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(itemSize, "itemSize");
        // The size must be a CircleSize, or the cast throws ClassCastException.
        CircleSize circleSize = (CircleSize) itemSize;
        Paint paint = this.paint;
        paint.setColor(i);
        RectF rectF = this.rect;
        float f4 = circleSize.radius;
        rectF.left = f - f4;
        rectF.top = f2 - f4;
        rectF.right = f + f4;
        rectF.bottom = f2 + f4;
        canvas.drawCircle(rectF.centerX(), this.rect.centerY(), circleSize.radius, paint);
    }

    @Override
    public void drawSelected(Canvas canvas, RectF rectF) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = this.paint;
        paint.setColor(this.params.activeColor.getColor());
        // The radius is half the width, so a rectangle 20 wide gives a circle of radius 10 at its
        // center.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);
    }
}
