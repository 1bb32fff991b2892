package scroll;

/**
 * Stand-in for DivKit's item position with its overflow mode (0 clamp, 1 ring).
 */
public final class OverflowPosition {
    public final int position;
    public final int count;
    public final int mode;

    public OverflowPosition(int position, int count, int mode) {
        this.position = position;
        this.count = count;
        this.mode = mode;
    }
}
