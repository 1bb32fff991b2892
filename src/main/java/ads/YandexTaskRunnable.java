/*
 * Runs the delayed work that YandexAdManager posts: SDK initialization, banner reload or
 * interstitial load, chosen by the action code given at construction.
 */
package ads;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.MobileAds;

import yandex.SdkInitListener;

public final class YandexTaskRunnable implements Runnable {


    public YandexTaskRunnable(YandexAdManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    public final int   action;
    public final YandexAdManager manager;

    @Override
    public final void run() {
        // 0: initialize SDK, 1: reload banner, otherwise: load interstitial
        switch (action) {
            case 0: {
                // This branch never sets sdkInitialized to true. A throw leaves it false and
                // reposts this same task after 3 s, so initialization repeats until initialize
                // stops throwing or the task is removed.
                if (!manager.sdkInitialized) {
                    android.app.Activity a = manager.activityRef.get();
                    if (a != null) {
                        try { MobileAds.initialize(a, new SdkInitListener(manager)); }
                        catch (Exception e) { manager.sdkInitialized = false; e.getMessage(); manager.handler.postDelayed(manager.initRetryTask, 3_000L); }
                    }
                }
                break;
            }
            case 1: {
                android.app.Activity a = manager.activityRef.get();
                BannerAdView banner = manager.bannerView;
                // Reloads the existing BannerAdView with the shared request instead of rebuilding
                // it through loadBanner. Nothing runs after destroy or once the view or activity
                // is gone.
                if (banner == null || a == null || manager.destroyed) return;
                manager.bannerReady = false; banner.loadAd(manager.adRequest); manager.bannerLoading = true;
                break;
            }
            default: {
                android.app.Activity a = manager.activityRef.get();
                if (a == null || manager.destroyed) return;
                // loadInterstitial still applies its own guards, so a retry made while the SDK is
                // uninitialized becomes a pending load instead.
                manager.loadInterstitial();
                break;
            }
        }
    }
}
