package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK value type.
 */
public interface yw {
}
