// Stand-in for Play Billing's bundled immutable list; hands the copy to Guava.
package com.google.android.gms.internal.play_billing;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static <E> List<E> copyOf(List<E> list) {
        return ImmutableList.copyOf(list);
    }
}
