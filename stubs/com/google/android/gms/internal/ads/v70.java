package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK function from one value.
 */
public interface v70 {
    Object zza(Object value);
}
