// Stand-in for Play Billing's ProductDetails under its R8 name, as the prices screen reads it:
// h = the subscription offers (null for a one-time product).
package com.android.billingclient.api;

import java.util.List;

public abstract class m_2 {
    public final List<l_2> h;

    m_2(List<l_2> h) {
        this.h = h;
    }
}
