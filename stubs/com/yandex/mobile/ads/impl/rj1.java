package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Yandex SDK's screen measures (R8 name): b is the screen height in dp.
 */
public final class rj1 {
    public static int b(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
