package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's FlagSet.
 */
public class FlagSet {
}
