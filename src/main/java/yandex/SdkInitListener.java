/*
 * Called by the ads SDK when its initialization completes. It marks the manager as initialized and
 * then runs each banner or interstitial load that was recorded as pending.
 */
package yandex;

import ads.YandexAdManager;

import com.yandex.mobile.ads.common.InitializationListener;

/**
 * Replays any banner or interstitial load that was asked for before the Yandex Mobile Ads SDK
 * finished initializing.
 */
public final class SdkInitListener implements InitializationListener {
    public final YandexAdManager manager;

    public SdkInitListener(YandexAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationCompleted() {
        // Set first, because the load methods would otherwise just mark themselves pending again.
        manager.sdkInitialized = true;
        // Each pending flag is cleared only after its load call returns, so a load that throws
        // leaves its flag set.
        if (manager.pendingBannerLoad) { manager.loadBanner(); manager.pendingBannerLoad = false; }
        if (manager.pendingInterstitialLoad) { manager.loadInterstitial(); manager.pendingInterstitialLoad = false; }
    }
}
