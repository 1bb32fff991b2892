package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Play-ads class that R8 merged from several runnables (lg0); kind 13, the only
 * one created, fires a timeout future.
 */
public final class lg0 implements Runnable {
    private final TimeoutFuture future;

    public lg0(int kind, TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.fire();
    }
}
