package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK function over yw values.
 */
public interface rg0 {
    Object c(yw value);
}
