package release;

/**
 * Stand-in for DivKit's releasable view type.
 */
public interface ReleasableView {
}
