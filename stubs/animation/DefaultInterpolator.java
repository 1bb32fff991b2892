package animation;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Stand-in for DivKit's default transition interpolator: the framework's accelerate-decelerate
 * curve.
 */
public class DefaultInterpolator extends AccelerateDecelerateInterpolator {
}
