package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK object with a zzb action.
 */
public interface i30 {
    void zzb();
}
