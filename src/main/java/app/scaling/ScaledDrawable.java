/*
 * Wraps another Drawable and draws it scaled by one factor on both axes, reporting an intrinsic
 * size scaled to match. Alpha, color filter and opacity go straight to the child. start, stop and
 * isRunning are forwarded only when the child is Animatable; otherwise they do nothing or report
 * false.
 */
package app.scaling;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.imaging.AppUtils;

public final class ScaledDrawable extends Drawable implements Animatable {
    public final Drawable child;
    public final float scaleX;
    public final float scaleY;

    public ScaledDrawable(Drawable drawable, float f) {
        Intrinsics.checkNotNullParameter(drawable, "child");
        this.child = drawable;
        this.scaleX = f;
        this.scaleY = f;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving and restoring to this count keeps the scale from leaking into later drawing on
        // the same canvas, even if the child's draw throws.
        int save = canvas.save();
        try {
            // The scale is applied about the canvas origin, so the child's bounds are scaled along
            // with its content.
            canvas.scale(this.scaleX, this.scaleY);
            this.child.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        Drawable drawable = this.child;
        // -1 means there is no intrinsic size and is passed through unscaled; otherwise a child 24
        // high at scale 1.5 reports 36.
        if (drawable.getIntrinsicHeight() == -1) {
            return -1;
        }
        return AppUtils.roundFloatToInt(drawable.getIntrinsicHeight() * this.scaleY);
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable drawable = this.child;
        if (drawable.getIntrinsicWidth() == -1) {
            return -1;
        }
        return AppUtils.roundFloatToInt(drawable.getIntrinsicWidth() * this.scaleX);
    }

    @Override
    public int getOpacity() {
        return this.child.getOpacity();
    }

    @Override
    public boolean isRunning() {
        Drawable drawable = this.child;
        if (drawable instanceof Animatable) {
            return ((Animatable) drawable).isRunning();
        }
        return false;
    }

    @Override
    public void setAlpha(int i) {
        this.child.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.child.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        Drawable drawable = this.child;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public void stop() {
        Drawable drawable = this.child;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
