package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's TrustedListenableFutureTask: when run, calls
 * the task (unless already done) and follows the future it returns, as Futures.submitAsync.
 */
public final class TrustedListenableFutureTask extends w21 implements Runnable {
    private final AsyncCallable task;

    public TrustedListenableFutureTask(AsyncCallable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!isDone()) {
            setFuture(Futures.submitAsync(task, MoreExecutors.directExecutor()));
        }
    }
}
