package com.google.android.gms.internal.ads;

/**
 * R8 put the premium prices panel's binding under this name: a its root, b and c the weekly and
 * yearly plans, l and m their prices.
 */
public final class y50 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object l;
    public final Object m;

    public y50(Object a, Object b, Object c, Object l, Object m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.l = l;
        this.m = m;
    }
}
