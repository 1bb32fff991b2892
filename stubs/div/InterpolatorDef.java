package div;

/**
 * Stand-in for DivKit's interpolator kinds.
 */
public enum InterpolatorDef {
    LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT
}
