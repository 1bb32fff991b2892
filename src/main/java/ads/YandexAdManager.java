/*
 * Mirrors AdmobAdManager for Yandex ads: banner and interstitial loading for one weakly held
 * activity, with the same loading, pending and result flags and the same main-thread retry tasks.
 * Loads requested while sdkInitialized is false only set pending flags, and initRetryTask runs
 * MobileAds.initialize with an SdkInitListener given this manager. Banner results arrive at the
 * shared bannerCallback. Each interstitial load gets its own loader and
 * YandexInterstitialLoadListener, and every loaded interstitial gets stateListener. destroy blocks
 * further loads, releases the banner and removes the three tasks.
 */
package ads;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import app.ads.InterstitialEventHandler;

import java.lang.ref.WeakReference;

public final class YandexAdManager {

    /**
     * This AdRequest is reused by every banner load and banner retry, while interstitials are
     * requested with their own AdRequestConfiguration.
     */
    public YandexAdManager(android.app.Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.adRequest   = new AdRequest.Builder().build();
    }

    /**
     * The listeners set these result flags only when listener is null. There is no no-config flag,
     * since the Yandex listeners have no fallback path.
     */
    public boolean bannerReady             = false;
    public boolean bannerFailed            = false;
    public boolean interstitialDismissed   = false;
    public boolean interstitialFailed      = false;
    public boolean interstitialLoaded      = false;
    public boolean bannerLoading           = false;
    public boolean interstitialLoading     = false;
    public boolean sdkInitialized          = false;
    public boolean pendingBannerLoad       = false;
    public boolean pendingInterstitialLoad = false;
    public boolean destroyed               = false;

    public BannerAdView bannerView;
    public InterstitialAd interstitialAd;

    public InterstitialEventHandler listener = null;

    public final AdRequest adRequest;
    public final Handler  handler = new Handler(Looper.getMainLooper());


    public final YandexBannerListener bannerCallback = new YandexBannerListener(this);
    /**
     * Built once with this manager and attached to every loaded interstitial as its event
     * listener.
     */
    public final InterstitialEventHandler stateListener = new InterstitialEventHandler(this);

    public final WeakReference<android.app.Activity> activityRef;

    /**
     * These action codes differ from AdmobTaskRunnable: here 0 is initialization, 1 is banner
     * reload and 2 is interstitial load.
     */
    public final YandexTaskRunnable bannerLoadTask = new YandexTaskRunnable(this, 1);
    public final YandexTaskRunnable interstitialLoadTask = new YandexTaskRunnable(this, 2);
    public final YandexTaskRunnable initRetryTask = new YandexTaskRunnable(this, 0);

    /**
     * Clearing bannerView makes a late onAdLoaded return early. Cancelling the three shared
     * runnables stops any pending banner reload, interstitial load or initialization retry.
     */
    public final void destroy() {
        destroyed           = true;
        interstitialLoading = false;
        bannerLoading       = false;
        BannerAdView bv = bannerView;
if (bv != null) {
            bv.destroy(); bv.removeAllViews(); bannerView = null;
        }
        InterstitialAd ia = interstitialAd;
        if (ia != null)
            interstitialAd = null;
        handler.removeCallbacks(bannerLoadTask);
        handler.removeCallbacks(interstitialLoadTask);
        handler.removeCallbacks(initRetryTask);
    }

    /**
     * Uses the same guard order as the AdMob banner: a request made before initialization becomes
     * pendingBannerLoad, and a request made during an active load is dropped.
     */
    public final void loadBanner() {
        android.app.Activity a = activityRef.get();
        if (a == null || destroyed) return;
        if (!sdkInitialized) { pendingBannerLoad = true; return; }
        if (bannerLoading) return;
        bannerReady = false;

        BannerAdView existing = bannerView;
        if (existing != null) { existing.destroy(); existing.removeAllViews(); bannerView = null; }

        BannerAdView bannerAdView = new BannerAdView(a);
        bannerView = bannerAdView;
        android.app.Activity am = activityRef.get();
        BannerAdSize adSize = null;
        if (am != null) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            // stickySize takes the screen width in dp; for example, 720 px at density 2.0 gives
            // 360.
            adSize = BannerAdSize.stickySize(am, (int)(dm.widthPixels / dm.density));
        }
// adSize is null only when the activity was collected since the first check. The fresh, unsized
// view then stays in bannerView and no load starts.
if (adSize == null) return;

        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId("YANDEX_BANNER_AD_UNIT_ID");
        bannerAdView.setBannerAdEventListener(bannerCallback);
        // FOCUS_BLOCK_DESCENDANTS
        bannerAdView.setDescendantFocusability(393216);
        // -2 (WRAP_CONTENT) for both sides and gravity 17 (Gravity.CENTER) centre the banner in a
        // LinearLayout parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.gravity = 17; bannerAdView.setLayoutParams(lp);

        bannerAdView.loadAd(adRequest);
        bannerLoading = true;
    }

    public final void loadInterstitial() {
        android.app.Activity a = activityRef.get();
        if (a == null || destroyed) return;
        if (!sdkInitialized) { pendingInterstitialLoad = true; return; }
        // A new loader is built on every call. interstitialLoading and a cached interstitialAd
        // limit this to one request or one held ad at a time.
        if (interstitialLoading || interstitialAd != null) return;
        interstitialLoading = true;
        InterstitialAdLoader loader = new InterstitialAdLoader(a);
        // Each load gets its own listener object, but all of them write to this manager.
        loader.setAdLoadListener(new YandexInterstitialLoadListener(this));
        loader.loadAd(new AdRequestConfiguration.Builder("YANDEX_INTERSTITIAL_AD_UNIT_ID").build());
    }
}
