package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's TransformFuture: run once the
 * input is done, it completes with Guava's Futures.transform of the input.
 */
public final class TransformFuture extends w21 implements Runnable {
    private final ListenableFuture input;
    private final Function function;

    public TransformFuture(ListenableFuture input, Function function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.transform(input, function, MoreExecutors.directExecutor()));
    }
}
