package com.google.android.gms.internal.ads;

/**
 * Stand-in for Play ads' flag list (R8 name): N4 (ultra-lite SDK) and M4 (JavaScript interface),
 * both off by default.
 */
public final class ee {
    public static final xd M4 = new xd(false);
    public static final xd N4 = new xd(false);
}
