package com.google.android.gms.internal.ads;

import android.os.Build;

/**
 * Stand-in for ExoPlayer's Util: a is the device's SDK level.
 */
public final class bw0 {
    public static final int a = Build.VERSION.SDK_INT;
}
