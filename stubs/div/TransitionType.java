package div;

/**
 * Stand-in for DivKit's transition type that bounds changes are built with.
 */
public final class TransitionType {
}
