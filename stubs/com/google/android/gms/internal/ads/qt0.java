package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK supplier.
 */
public interface qt0 {
    Object zza_5();
}
