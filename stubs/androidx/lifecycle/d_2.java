package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's DefaultLifecycleObserver (R8 name d_2): one no-op default per
 * lifecycle event.
 */
public interface d_2 {
    default void onCreate(q_2 owner) {
    }

    default void onStart(q_2 owner) {
    }

    default void onResume(q_2 owner) {
    }

    default void onPause(q_2 owner) {
    }

    default void onStop(q_2 owner) {
    }

    default void onDestroy(q_2 owner) {
    }
}
