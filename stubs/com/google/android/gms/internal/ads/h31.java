package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play ads' copy of Guava's direct executor (R8 name): runs each task at once on the
 * calling thread.
 */
public enum h31 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
