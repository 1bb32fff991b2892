// Stand-in for Yandex Mobile Ads' InterstitialAdLoader. loadAd fetches nothing: each load ends in the
// no-fill error on the main looper unless a test first answers it through loads
// (deliverLoaded/deliverError).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAdLoader {
    /** Test hook: every load asked for, oldest first (tests clear it). */
    public static final List<Load> loads = new ArrayList<>();

    private InterstitialAdLoadListener listener;

    /**
     * The context is ignored, and no request is ever sent.
     */
    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        Load load = new Load(configuration.adUnitId, listener);
        loads.add(load);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!load.answered) load.deliverError(AdRequestError.NO_FILL, "Ad request completed successfully, but there are no ads available.");
        });
    }

    /** One load request; a test answers it once, before the no-fill answer runs. */
    public static final class Load {
        public final String adUnitId;
        private final InterstitialAdLoadListener listener;
        private boolean answered;

        Load(String adUnitId, InterstitialAdLoadListener listener) {
            this.adUnitId = adUnitId;
            this.listener = listener;
        }

        /** Test call: the load delivers an ad, which is returned. */
        public InterstitialAd deliverLoaded() {
            answer();
            InterstitialAd ad = new InterstitialAd(adUnitId);
            if (listener != null) listener.onAdLoaded(ad);
            return ad;
        }

        /** Test call: the load fails with this error. */
        public void deliverError(int code, String description) {
            answer();
            if (listener != null) listener.onAdFailedToLoad(new AdRequestError(code, description));
        }

        private void answer() {
            if (answered) throw new IllegalStateException("load already answered");
            answered = true;
        }
    }
}
