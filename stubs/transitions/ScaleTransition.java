package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for DivKit's scale transition: a view appears growing from the scale and disappears
 * shrinking to it.
 */
public class ScaleTransition extends Visibility {
    private final float scale;

    public ScaleTransition(float scale) {
        this.scale = scale;
    }

    @Override
    public Animator onAppear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return scale(view, scale, 1f);
    }

    @Override
    public Animator onDisappear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return scale(view, 1f, scale);
    }

    /**
     * Unlike DivKit's scale transition, which takes a pivot, this uses the view's own pivot, by
     * default its centre.
     */
    private static Animator scale(View view, float from, float to) {
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }
}
