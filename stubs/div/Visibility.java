package div;

/**
 * Stand-in for DivKit's transition selector (ordinals 1 and 3 allow transitions on data change).
 */
public enum Visibility {
    NONE, DATA_CHANGE, STATE_CHANGE, ANY_CHANGE
}
