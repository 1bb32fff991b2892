package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an ads-SDK initialization hook.
 */
public interface x50 {
    void m(boolean init, Context context, n30 instance);
}
