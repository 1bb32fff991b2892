package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Stand-in for Play ads' copy of Guava's AbstractFuture (R8 name), on Guava's own; k is read only
 * to load the class. setException is open so that a rejected executor can fail the future.
 */
public abstract class w21 extends AbstractFuture<Object> {
    public static int k;

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
