package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK consumer of one value.
 */
public interface rt {
    void zza_8(Object value);
}
