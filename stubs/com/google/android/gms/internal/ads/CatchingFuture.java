package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's CatchingFuture: run once the
 * input is done, it completes with Guava's Futures.catching of the input.
 */
public final class CatchingFuture extends w21 implements Runnable {
    private final ListenableFuture input;
    private final Class type;
    private final Function function;

    public CatchingFuture(ListenableFuture input, Class type, Function function) {
        this.input = input;
        this.type = type;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.catching(input, type, function, MoreExecutors.directExecutor()));
    }
}
