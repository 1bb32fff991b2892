// Stand-in for Yandex Mobile Ads' BannerAdView: a banner view that fetches nothing. Each load ends in
// the no-fill error on the main looper unless a test first delivers a result with deliverLoaded or
// deliverError. The last one created is kept for tests.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public final class BannerAdView extends FrameLayout {
    /** Test hook: the last BannerAdView created. */
    public static BannerAdView last;

    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean pending;
    private boolean destroyed;
    /** Test hook: the loads asked for. */
    public int loadCount;

    public BannerAdView(Context context) {
        super(context);
        last = this;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK requests an ad from its server; this only posts a no-fill failure, which is skipped
     * if destroy or a test delivery clears pending first.
     */
    public void loadAd(AdRequest request) {
        loadCount++;
        pending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending) deliverError(AdRequestError.NO_FILL, "Ad request completed successfully, but there are no ads available.");
        });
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
    public void deliverError(int code, String description) {
        pending = false;
        if (!destroyed && listener != null) listener.onAdFailedToLoad(new AdRequestError(code, description));
    }
}
