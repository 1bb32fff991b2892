package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's AsyncCatchingFuture: run once the
 * input is done, it completes with Guava's Futures.catchingAsync of the input.
 */
public final class AsyncCatchingFuture extends w21 implements Runnable {
    private final ListenableFuture input;
    private final Class type;
    private final AsyncFunction function;

    public AsyncCatchingFuture(ListenableFuture input, Class type, AsyncFunction function) {
        this.input = input;
        this.type = type;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.catchingAsync(input, type, function, MoreExecutors.directExecutor()));
    }
}
