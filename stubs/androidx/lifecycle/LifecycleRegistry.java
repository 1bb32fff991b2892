package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for androidx.lifecycle's LifecycleRegistry: keeps its owner's state (0 initialized or
 * destroyed, 1 created, 2 started, 3 resumed) and tells its observers each step; addObserver
 * brings the new observer up to the current state.
 */
public final class LifecycleRegistry {
    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private int state;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        // A repeat observer is added again here and gets every callback twice; androidx ignores an
        // observer already added.
        observers.add(observer);
        for (int step = 1; step <= state; step++) {
            up(observer, step);
        }
    }

    /** Moves to state, one step at a time; steps down reach the observers in reverse order. */
    public void moveTo(int target) {
        // Targets above 3 just repeat onResume here, and no main-thread check runs, unlike
        // androidx.
        while (state < target) {
            state++;
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                up(observer, state);
            }
        }
        while (state > target) {
            ArrayList<DefaultLifecycleObserver> targets = new ArrayList<>(observers);
            for (int i = targets.size() - 1; i >= 0; i--) {
                if (state == 3) {
                    targets.get(i).onPause(owner);
                } else if (state == 2) {
                    targets.get(i).onStop(owner);
                } else {
                    targets.get(i).onDestroy(owner);
                }
            }
            state--;
        }
    }

    private void up(DefaultLifecycleObserver observer, int step) {
        if (step == 1) {
            observer.onCreate(owner);
        } else if (step == 2) {
            observer.onStart(owner);
        } else {
            observer.onResume(owner);
        }
    }
}
