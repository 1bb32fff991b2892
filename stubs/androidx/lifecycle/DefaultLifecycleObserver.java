package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's DefaultLifecycleObserver: one no-op default per lifecycle
 * event.
 */
public interface DefaultLifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
