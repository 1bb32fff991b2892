package support;

/**
 * Stand-in for a library state-callback marker interface.
 */
public interface StateCallback {
}
