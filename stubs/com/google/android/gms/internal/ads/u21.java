package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's transform future (R8 name): run once the
 * input is done, it completes with Guava's Futures.transform of the input.
 */
public final class u21 extends w21 implements Runnable {
    private final ListenableFuture input;
    private final wy0 function;

    public u21(ListenableFuture input, wy0 function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.transform(input, function, MoreExecutors.directExecutor()));
    }
}
