package div;

/**
 * Stand-in for DivKit's transition kinds, in the order CommonUtilsKt.createTransition reads them.
 */
public enum TransitionKind {
    FADE, CHANGE_BOUNDS, SCALE, NONE, SET, OTHER
}
