package com.google.android.gms.internal.ads;

/**
 * Stand-in for Play ads' holder of the modes (R8 name) that FutureUtils.selectMode picks from.
 */
public final class nt {
    public static final mt a = new mt();
    public static final mt c = new mt();
    public static final mt e = new mt();
}
