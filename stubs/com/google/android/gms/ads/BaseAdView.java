// Stand-in for Google Mobile Ads' BaseAdView: a banner view that fetches nothing. Each load ends in
// the no-fill error on the main looper unless a test first delivers a result with deliverLoaded or
// deliverError.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener listener;
    private boolean pending;
    private boolean destroyed;
    /** Test hook: the loads asked for. */
    public int loadCount;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loadCount++;
        pending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending) deliverError(LoadAdError.NO_FILL, "No fill.");
        });
    }

    // Nothing refreshes here, so pausing and resuming change nothing.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        pending = false;
    }

    /** Test call: the current (or a refreshed) load delivers an ad. */
    public void deliverLoaded() {
        pending = false;
        if (!destroyed && listener != null) listener.onAdLoaded();
    }

    /** Test call: the current load fails with this error. */
    public void deliverError(int code, String message) {
        pending = false;
        if (!destroyed && listener != null) listener.onAdFailedToLoad(new LoadAdError(code, message));
    }
}
