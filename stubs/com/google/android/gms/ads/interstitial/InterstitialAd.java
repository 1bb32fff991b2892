// Stand-in for Google Mobile Ads' InterstitialAd. load fetches nothing: each load ends in the no-fill
// error on the main looper unless a test first answers it through loads (deliverLoaded/deliverError).
// Showing an ad reports it shown, then dismissed, on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {
    /** Test hook: every load asked for, oldest first (tests clear it). */
    public static final List<Load> loads = new ArrayList<>();

    public final String adUnitId;
    private FullScreenContentCallback callback;
    /** Test hook: how often show was called. */
    public int showCount;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Load load = new Load(adUnitId, callback);
        loads.add(load);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!load.answered) load.deliverError(LoadAdError.NO_FILL, "No fill.");
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showCount++;
        FullScreenContentCallback shown = callback;
        // With no callback this returns at once, whereas the real ad would still show full screen.
        if (shown == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        // Both events are posted and nothing is displayed, so dismissal follows with no user
        // action; the SDK waits for the user to close the ad.
        main.post(shown::onAdShowedFullScreenContent);
        main.post(shown::onAdDismissedFullScreenContent);
    }

    /** One load request; a test answers it once, before the no-fill answer runs. */
    public static final class Load {
        public final String adUnitId;
        private final InterstitialAdLoadCallback callback;
        private boolean answered;

        Load(String adUnitId, InterstitialAdLoadCallback callback) {
            this.adUnitId = adUnitId;
            this.callback = callback;
        }

        /** Test call: the load delivers an ad, which is returned. */
        public InterstitialAd deliverLoaded() {
            answer();
            InterstitialAd ad = new InterstitialAd(adUnitId);
            callback.onAdLoaded(ad);
            return ad;
        }

        /** Test call: the load fails with this error. */
        public void deliverError(int code, String message) {
            answer();
            callback.onAdFailedToLoad(new LoadAdError(code, message));
        }

        private void answer() {
            if (answered) throw new IllegalStateException("load already answered");
            answered = true;
        }
    }
}
