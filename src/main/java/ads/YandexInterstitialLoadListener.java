/*
 * Receives the result of one Yandex interstitial load for YandexAdManager. On success it caches
 * the ad, attaches the manager's shared stateListener, and either asks the listener to show the ad
 * or sets interstitialLoaded. On failure it clears the cache and calls releaseAndReload or sets
 * interstitialFailed.
 */
package ads;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import app.ads.InterstitialEventHandler;

public final class YandexInterstitialLoadListener implements InterstitialAdLoadListener {

    public YandexInterstitialLoadListener(YandexAdManager manager) { this.manager = manager; }

    public final YandexAdManager manager;

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        YandexAdManager manager = this.manager;
        manager.interstitialLoading = false;
        // Caching the ad blocks further loadInterstitial calls until something sets interstitialAd
        // back to null.
        manager.interstitialAd = interstitialAd;
        interstitialAd.setAdEventListener(manager.stateListener);
        InterstitialEventHandler listener = manager.listener;
if (listener != null) listener.showInterstitial(); else manager.interstitialLoaded = true;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        YandexAdManager manager = this.manager;
        manager.interstitialLoading = false;
        adRequestError.getDescription();
        manager.interstitialAd = null;
        InterstitialEventHandler listener = manager.listener;
if (listener != null) listener.releaseAndReload(); else manager.interstitialFailed = true;
        // Only code 3 retries, through interstitialLoadTask after 30 s, and the retry is posted
        // after the listener's releaseAndReload. loadInterstitial drops it if a load is already in
        // flight.
        if (adRequestError.getCode() == 3) {
            manager.handler.postDelayed(manager.interstitialLoadTask, 30_000L);
        }
    }
}
