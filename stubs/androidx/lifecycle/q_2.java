package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's LifecycleOwner (R8 name q_2): what lifecycle observers are told
 * about.
 */
public interface q_2 {
}
