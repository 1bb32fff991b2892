package com.google.android.gms.internal.ads;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

/**
 * Stand-in for Play ads' copy of Guava's ImmutableList iterator (R8 name), over Guava's own.
 */
public final class n01 extends ForwardingListIterator<Object> {
    private final ListIterator<Object> iterator;

    public n01(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    protected ListIterator<Object> delegate() {
        return iterator;
    }
}
