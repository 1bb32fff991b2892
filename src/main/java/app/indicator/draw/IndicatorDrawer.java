/*
 * Contract for drawing indicator items and the selected marker onto a Canvas, one shape per
 * implementation.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.imaging.ItemSize;

public interface IndicatorDrawer {
    void drawItem(Canvas canvas, float f, float f2, ItemSize itemSize, int i, float f3, int i2);

    void drawSelected(Canvas canvas, RectF rectF);
}
