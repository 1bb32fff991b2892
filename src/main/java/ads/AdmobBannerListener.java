/*
 * Receives AdMob banner load results and updates the shared state of AdmobAdManager. A loaded
 * banner goes to the manager's listener or sets bannerReady. A code-2 failure schedules
 * bannerLoadTask to reload the same view in 30 s, and a code-0 or "No ad config" failure switches
 * to the Yandex path through AdsManager.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.InterstitialEventHandler;
import ru.quavilio.qrcodescanner.ads.AdsManager;

public final class AdmobBannerListener extends AdListener {

    public AdmobBannerListener(AdmobAdManager manager) { this.manager = manager; }

    public final AdmobAdManager manager;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        manager.getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        AdmobAdManager manager = this.manager;
        manager.bannerLoading = false;
        adError.getMessage();
        // Code 2 is AdRequest.ERROR_CODE_NETWORK_ERROR and code 0 is ERROR_CODE_INTERNAL_ERROR.
        // Any other code only clears bannerLoading.
        if (adError.getCode() == 2) {
            manager.handler.postDelayed(manager.bannerLoadTask, 30_000L);
        } else if (adError.getCode() == 0 || adError.getMessage().contains("No ad config")) {
            // For code 0 or a missing ad config, Yandex takes over: the banner slot is cleared and
            // its banner loads unless ads are disabled. With no listener, only bannerFailed is set.
            InterstitialEventHandler listener = manager.listener;
if (listener != null) {
                // listener.owner must be an AdsManager, or this cast throws ClassCastException.
                AdsManager am = (AdsManager) listener.owner;
                AdsManager.enableYandexAds(am);
                am.activityContainer.clearBanner();
                if (!am.adsDisabled) am.yandexAdManager.loadBanner();
            } else {
                manager.bannerFailed = true;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdmobAdManager manager = this.manager;
        manager.bannerLoading = false;
        AdView bv = manager.bannerView;
        // bannerView is null after destroy, so a result that arrives afterwards is ignored.
        if (bv == null) return;
        InterstitialEventHandler listener = manager.listener;
if (listener != null) listener.attachBanner(bv); else manager.bannerReady = true;
    }
}
