package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for a Play-ads class that R8 merged from several runnables (vr0); kind 8, the only one
 * created, is Guava's callback listener: run once the future is done, it hands the result or the
 * failure to the callback.
 */
public final class vr0 implements Runnable {
    private final ListenableFuture future;
    private final FutureCallback callback;

    public vr0(ListenableFuture future, int kind, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    }
}
