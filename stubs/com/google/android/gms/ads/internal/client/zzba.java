package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.xd;

/**
 * Stand-in for Play ads' client registry; zzc().a(flag) reads a flag, which with no remote
 * configuration here is its default.
 */
public final class zzba {
    private static final zzba flags = new zzba();

    public static zzba zzc() {
        return flags;
    }

    public Object a(xd flag) {
        return flag.a;
    }
}
