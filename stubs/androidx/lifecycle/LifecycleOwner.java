package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's LifecycleOwner: what lifecycle observers are told about.
 */
public interface LifecycleOwner {
}
