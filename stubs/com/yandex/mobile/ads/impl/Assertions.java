package com.yandex.mobile.ads.impl;

import com.google.common.base.Preconditions;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Assertions: checkState checks a state.
 */
public final class Assertions {
    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
