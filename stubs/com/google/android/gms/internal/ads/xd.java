package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Play-ads feature flag (R8 name) with its default value.
 */
public final class xd {
    public final Object a;

    public xd(Object defaultValue) {
        a = defaultValue;
    }
}
