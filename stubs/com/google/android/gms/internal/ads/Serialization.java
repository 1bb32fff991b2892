package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's Serialization.
 */
public interface Serialization {
}
