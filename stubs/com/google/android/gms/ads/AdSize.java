// Stand-in for Google Mobile Ads' AdSize: the anchored adaptive banner size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;

    AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context and computes no height, unlike the SDK.
        return new AdSize(width);
    }
}
