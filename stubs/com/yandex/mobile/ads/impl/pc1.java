package com.yandex.mobile.ads.impl;

import android.os.Build;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Util (R8 name): a is SDK_INT.
 */
public final class pc1 {
    public static final int a = Build.VERSION.SDK_INT;
}
