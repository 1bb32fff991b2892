/*
 * Chooses a banner height for a given width. Standard ad sizes are scaled to that width, capped at
 * the smaller of 100 and 15% of the value from rj1.b, and then raised to at least 50.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import app.imaging.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ll implements zd {
    @Override
    public final int a(Context context, int width) {
        Intrinsics.checkNotNullParameter(context, "context");
        float desiredBannerHeight = 100.0F;
        float f = rj1.b(context) * 0.15F;
        float newBannerHeight = desiredBannerHeight > f ? f : desiredBannerHeight;
        // Width 728 gives 728/728*90 = 90. Width 300 gives about 46.9, which the floor below
        // raises to 50.
        int bannerHeight = width > 655 ? 
				AppUtils.roundDoubleToInt(((double) width / 728) * 90) : width > 632 ? 
				81 : width > 526 ? 
					AppUtils.roundDoubleToInt(((double) width / 468) * 60) : width > 432 ? 
						68 : AppUtils.roundDoubleToInt(((double) width / 320) * 50);
        // When 15% of the rj1.b value is under 50, the cap is overridden by the floor, so the
        // result is 50.
        if (bannerHeight > (int) newBannerHeight) bannerHeight = (int) newBannerHeight;
        if (bannerHeight < 50) {
            bannerHeight = 50;
        }
        return bannerHeight;
    }
}
