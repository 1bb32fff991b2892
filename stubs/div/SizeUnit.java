package div;

/**
 * Stand-in for DivKit's size units.
 */
public enum SizeUnit {
    DP, SP, PX
}
