package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK value type that gives its inner value.
 */
public interface sl extends yw {
    Object zzi();
}
