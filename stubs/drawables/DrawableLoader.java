package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Stand-in for androidx.core's ResourcesCompat.getDrawable (load, getDrawable) and, through create,
 * for a DrawableWrapperCompat around the drawable loaded the same way.
 */
public class DrawableLoader extends DrawableWrapper {
    public DrawableLoader(Drawable drawable) {
        super(drawable);
    }

    public static DrawableLoader create(Resources resources, int id, Resources.Theme theme) {
        return new DrawableLoader(load(resources, id, theme));
    }

    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return load(resources, id, theme);
    }
}
