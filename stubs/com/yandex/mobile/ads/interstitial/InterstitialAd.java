// Stand-in for Yandex Mobile Ads' InterstitialAd: showing it reports it shown, then dismissed, on the
// main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public final String adUnitId;
    private InterstitialAdEventListener listener;
    /** Test hook: how often show was called. */
    public int showCount;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn, and no impression is ever reported.
     */
    public void show(Activity activity) {
        showCount++;
        InterstitialAdEventListener shown = listener;
        if (shown == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(shown::onAdShown);
        main.post(shown::onAdDismissed);
    }
}
