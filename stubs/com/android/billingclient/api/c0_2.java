package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for a Play Billing result (R8 name): whether it holds items, and the items.
 */
public final class c0_2 {
    public final boolean a;
    public final List b;

    public c0_2(boolean a, List b) {
        this.a = a;
        this.b = b;
    }
}
