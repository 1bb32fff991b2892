package com.yandex.mobile.ads.impl;

import android.os.Build;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Util: SDK_INT is the device's SDK level.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
