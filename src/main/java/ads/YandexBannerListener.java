/*
 * Updates YandexAdManager from Yandex banner events. Only load success and failure change state;
 * the click, leave, return and impression callbacks do nothing. A loaded banner is passed to the
 * listener or sets bannerReady, and a failure with code 3 schedules bannerLoadTask to reload the
 * same view in 30 s.
 */
package ads;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import app.ads.InterstitialEventHandler;

public final class YandexBannerListener implements BannerAdEventListener {

    public YandexBannerListener(YandexAdManager manager) { this.manager = manager; }

    public final YandexAdManager manager;

    @Override
    public final void onAdClicked() { manager.getClass(); }

    @Override
    public final void onLeftApplication() {}

    @Override
    public final void onReturnedToApplication() {}

    @Override
    public final void onImpression(ImpressionData impressionData) {}

    @Override
    public final void onAdLoaded() {
        YandexAdManager manager = this.manager;
        manager.bannerLoading = false;
        BannerAdView bv = manager.bannerView;
        // bannerView is null after destroy, so late results are dropped.
        if (bv == null) return;
        InterstitialEventHandler listener = manager.listener;
if (listener != null) listener.attachBanner(bv); else manager.bannerReady = true;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        YandexAdManager manager = this.manager;
        manager.bannerLoading = false;
        adRequestError.getDescription();
        // Any other error code only ends the loading state: there is no retry and no fallback, and
        // bannerFailed is never set here.
        if (adRequestError.getCode() == 3) {
            manager.handler.postDelayed(manager.bannerLoadTask, 30_000L);
        }
    }
}
