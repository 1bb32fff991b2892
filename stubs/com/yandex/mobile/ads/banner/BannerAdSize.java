// Stand-in for Yandex Mobile Ads' BannerAdSize: the sticky banner size for a width in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    public final int width;

    BannerAdSize(int width) {
        this.width = width;
    }

    /**
     * The context is ignored here; the SDK uses it to fit the banner's height to the screen.
     */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }
}
