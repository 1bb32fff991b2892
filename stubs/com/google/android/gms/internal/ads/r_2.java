package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ExoPlayer class whose static a is read only to load the class.
 */
public final class r_2 {
    public static int a;
}
