package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Play ads' copy of Guava's TimeoutFuture: j is the timer. fire, run by
 * the timer and on the input's completion, takes the input's result once it is done, otherwise
 * fails with TimeoutException and cancels the input. Once done, the timer is cancelled.
 */
public final class TimeoutFuture extends w21 {
    public ScheduledFuture j;
    private final ListenableFuture input;

    public TimeoutFuture(ListenableFuture input) {
        this.input = input;
    }

    void fire() {
        if (input.isDone()) {
            setFuture(input);
        } else if (setException(new TimeoutException("Timed out"))) {
            input.cancel(true);
        }
    }

    @Override
    protected void afterDone() {
        if (j != null) {
            j.cancel(false);
        }
        if (isCancelled()) {
            input.cancel(wasInterrupted());
        }
    }
}
