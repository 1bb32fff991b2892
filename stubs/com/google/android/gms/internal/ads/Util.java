package com.google.android.gms.internal.ads;

import android.os.Build;

/**
 * Stand-in for ExoPlayer's Util: SDK_INT is the device's SDK level.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
