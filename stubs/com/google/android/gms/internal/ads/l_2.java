package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK callback with no argument.
 */
public interface l_2 {
    void zza_6();
}
