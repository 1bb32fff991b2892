package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for Play ads' copy of Guava's async catching future (R8 name): run once the
 * input is done, it completes with Guava's Futures.catchingAsync of the input.
 */
public final class c21 extends w21 implements Runnable {
    private final ListenableFuture input;
    private final Class type;
    private final c31 function;

    public c21(ListenableFuture input, Class type, c31 function) {
        this.input = input;
        this.type = type;
        this.function = function;
    }

    @Override
    public void run() {
        setFuture(Futures.catchingAsync(input, type, function, MoreExecutors.directExecutor()));
    }
}
