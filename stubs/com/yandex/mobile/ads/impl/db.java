package com.yandex.mobile.ads.impl;

import com.google.common.base.Preconditions;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Assertions (R8 name): b is checkState.
 */
public final class db {
    public static void b(boolean expression) {
        Preconditions.checkState(expression);
    }
}
