package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's async transform future (R8 name): run once the
 * input is done, it completes with Guava's Futures.transformAsync of the input.
 */
public final class t21 extends w21 implements Runnable {
    private final ListenableFuture input;
    private final c31 function;

    public t21(ListenableFuture input, c31 function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.transformAsync(input, function, MoreExecutors.directExecutor()));
    }
}
