/*
 * Draws indicator items as rounded rectangles, filling each one and then, when a stroke is asked
 * for, outlining it with a second Paint set to STROKE style. drawItem works on the shared RectF
 * and drawSelected on the rectangle it is given. Both draw the fill first and the outline over it,
 * so the border sits on top of the fill.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import app.imaging.ItemSize;

import v8.IndicatorParams;
import v8.RoundedRectSize;
import v8.RoundedRectStyle;

public final class RoundedRectIndicatorDrawer implements IndicatorDrawer {
    public final IndicatorParams params;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final RectF rect;

    public RoundedRectIndicatorDrawer(IndicatorParams indicatorParams) {
        Intrinsics.checkNotNullParameter(indicatorParams, "params");
        this.params = indicatorParams;
        this.fillPaint = new Paint();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.rect = new RectF();
    }

    @Override
    public void drawItem(Canvas canvas, float f, float f2, ItemSize itemSize, int i, float f3, int i2) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(itemSize, "itemSize");
        // The size must be a RoundedRectSize; the arguments after it are the fill color, the
        // stroke width and the stroke color.
        RoundedRectSize roundedRectSize = (RoundedRectSize) itemSize;
        Paint paint = this.fillPaint;
        paint.setColor(i);
        RectF rectF = this.rect;
        // Half-extents center the box on the point: width 20 and height 10 at (50, 30) give left
        // 40, right 60, top 25 and bottom 35.
        float f4 = roundedRectSize.width / 2.0f;
        rectF.left = f - f4;
        float f5 = roundedRectSize.height / 2.0f;
        rectF.top = f2 - f5;
        rectF.right = f + f4;
        rectF.bottom = f2 + f5;
        float f6 = roundedRectSize.radius;
        canvas.drawRoundRect(rectF, f6, f6, paint);
        // The outline is skipped when the stroke color is 0 or the stroke width is 0.
        if (!(i2 == 0) && f3 != 0.0f) {
            Paint paint2 = this.strokePaint;
            paint2.setColor(i2);
            paint2.setStrokeWidth(f3);
            float f7 = roundedRectSize.radius;
            canvas.drawRoundRect(rectF, f7, f7, paint2);
        }
    }

    @Override
    public void drawSelected(Canvas canvas, RectF rectF) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The cast requires the params' activeColor to be a RoundedRectStyle, which also supplies
        // the shape, stroke color and stroke width used below.
        RoundedRectStyle roundedRectStyle = (RoundedRectStyle) this.params.activeColor;
        RoundedRectSize roundedRectSize = roundedRectStyle.shape;
        Paint paint = this.fillPaint;
        paint.setColor(roundedRectStyle.getColor());
        float f = roundedRectSize.radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        int i = roundedRectStyle.strokeColor;
        if (0 == i || roundedRectStyle.strokeWidth == 0.0f) {
            return;
        }
        Paint paint2 = this.strokePaint;
        paint2.setColor(i);
        paint2.setStrokeWidth(roundedRectStyle.strokeWidth);
        float f2 = roundedRectSize.radius;
        canvas.drawRoundRect(rectF, f2, f2, paint2);
    }
}
