package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's AsyncTransformFuture: run once the
 * input is done, it completes with Guava's Futures.transformAsync of the input.
 */
public final class AsyncTransformFuture extends w21 implements Runnable {
    private final ListenableFuture input;
    private final AsyncFunction function;

    public AsyncTransformFuture(ListenableFuture input, AsyncFunction function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.transformAsync(input, function, MoreExecutors.directExecutor()));
    }
}
