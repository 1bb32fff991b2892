/*
 * Handles AdMob interstitial load results for AdmobAdManager. On success it caches the ad,
 * attaches a fresh AdmobFullScreenCallback, and either asks the listener to show the ad or sets
 * interstitialLoaded. On failure it clears the cached ad, notifies the listener or sets
 * interstitialFailed, then chooses a retry or a fallback by error code.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.InterstitialEventHandler;
import ru.quavilio.qrcodescanner.ads.AdsManager;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public AdmobInterstitialLoadCallback(AdmobAdManager manager) { this.manager = manager; }

    public final AdmobAdManager manager;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdmobAdManager manager = this.manager;
        manager.interstitialLoading = false;
        loadAdError.getMessage();
        manager.interstitialAd = null;
        InterstitialEventHandler listener = manager.listener;
// The listener is told before the retry decision, so a code-2 failure both calls releaseAndReload
// and posts interstitialLoadTask for 30 s later. loadInterstitial ignores the later request if a
// load is still running or an ad is cached.
if (listener != null) listener.releaseAndReload(); else manager.interstitialFailed = true;
        if (loadAdError.getCode() == 2) {
            manager.handler.postDelayed(manager.interstitialLoadTask, 30_000L);
        } else if (loadAdError.getCode() == 0 || loadAdError.getMessage().contains("No ad config")) {
            InterstitialEventHandler currentListener = manager.listener;
if (currentListener != null) AdsManager.enableYandexAds((AdsManager) currentListener.owner); else manager.interstitialNoConfig = true;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd ad = interstitialAd;
        AdmobAdManager manager = this.manager;
        manager.interstitialLoading = false;
        manager.interstitialAd = ad;
        // Each ad gets its own full-screen callback, which routes its events back through this
        // shared load callback to the manager.
        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        InterstitialEventHandler listener = manager.listener;
if (listener != null) listener.showInterstitial(); else manager.interstitialLoaded = true;
    }
}
