package com.google.android.gms.internal.ads;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Play ads' copy of Guava's ImmutableList (R8 name), over Guava's own: m is copyOf,
 * c the empty list's iterator.
 */
public final class p01 extends ForwardingList<Object> {
    public static final n01 c = new n01(ImmutableList.of().listIterator());
    private final ImmutableList<Object> list;

    private p01(ImmutableList<Object> list) {
        this.list = list;
    }

    public static p01 m(Collection items) {
        return new p01(ImmutableList.copyOf(items));
    }

    @Override
    protected List<Object> delegate() {
        return list;
    }
}
