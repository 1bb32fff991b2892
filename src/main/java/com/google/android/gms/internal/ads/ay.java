package com.google.android.gms.internal.ads;

/**
 * R8 put the main panel's top bar binding under this name: c the search input, d the flashlight
 * icon, f the history menu icon, i the title row, j the search row.
 */
public final class ay {
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object i;
    public final Object j;

    public ay(Object c, Object d, Object f, Object i, Object j) {
        this.c = c;
        this.d = d;
        this.f = f;
        this.i = i;
        this.j = j;
    }
}
