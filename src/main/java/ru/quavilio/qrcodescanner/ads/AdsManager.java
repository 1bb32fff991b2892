/*
 * Coordinates two ad providers for one activity. Google is used by default, and enableYandexAds
 * switches to Yandex after Google reports a banner failure or a missing interstitial config.
 * showInterstitial records a request code, then shows a loaded interstitial or requests one. When
 * ads are off or there is no network, it calls notifyAdResult at once, which posts ShowAdTask with
 * that code to the activity's UI thread and resets the code to NONE. As a lifecycle observer it
 * initializes both SDKs on create and detaches listeners on pause. On resume it reattaches them
 * and acts on each pending flag the managers hold, clearing the flag once handled.
 */
package ru.quavilio.qrcodescanner.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppHolder;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.MobileAds;

import app.ads.InterstitialEventHandler;

import app.imaging.AppUtils;

import ads.AdmobAdManager;
import ads.AdsManagerTask;
import ads.YandexAdManager;

import app.ui.scanner.ScanPresenter;

import yandex.SdkInitListener;

import prefs.PremiumManager;

import app.ui.host.ActivityHost;

import tasks.ShowAdTask;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Wires Google/Yandex ad managers and forwards their callbacks.
 */
public class AdsManager implements DefaultLifecycleObserver {

    public final AdmobAdManager googleAdManager;
    public final YandexAdManager yandexAdManager;

    /**
     * Main-looper handler that runs retryRunnable 5000 ms after each requestAd; the pending run is
     * removed only in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AppHolder activityContainer;

    /**
     * Selects the provider that showInterstitial and requestAd use; only enableYandexAds changes
     * it, and only to false.
     */
    public boolean useGoogleAds = true;
    /**
     * When true, showInterstitial goes straight to notifyAdResult, and the banner fallback in
     * onResume skips loading a Yandex banner.
     */
    public boolean adsDisabled = false;
    /**
     * Request code waiting for an interstitial to finish; it holds NONE between requests.
     */
    public int pendingRequestCode = InterstitialType.NONE;

    /**
     * One listener instance is shared by both providers; it is attached in the constructor and
     * onResume and cleared in onPause and onDestroy.
     */
    public final InterstitialEventHandler adListener = new InterstitialEventHandler(this);
    public final AdsManagerTask retryRunnable = new AdsManagerTask(this);

    /**
     * Both managers are built from the same activity and get adListener only if they have no
     * listener yet.
     */
    public AdsManager(Activity activity, AppHolder activityContainer) {
        this.activityContainer = activityContainer;

        // Google
        googleAdManager = new AdmobAdManager(activity);
        if (googleAdManager.listener == null) googleAdManager.listener = adListener;

        // Yandex
        yandexAdManager = new YandexAdManager(activity);
        if (yandexAdManager.listener == null) yandexAdManager.listener = adListener;
    }

    /**
     * The provider switch always happens. The flag PREF_LOAD_YANDEX_ADS is stored only while the
     * main activity is alive and the locale check passes, and the manager is marked dirty before
     * the write.
     */
    public static void enableYandexAds(AdsManager adsManager) {
        adsManager.useGoogleAds = false;
        ActivityHost host = ((ScanPresenter) adsManager.activityContainer.c).activity;
        if (host != null && !((MainActivity) host).isFinishing()) {
            MainActivity mainActivity = (MainActivity) ((ScanPresenter) adsManager.activityContainer.c).activity;
            if (AppUtils.isRussianLocale(mainActivity)) {
                PremiumManager pm = PremiumManager.get(mainActivity.getApplicationContext());
                String key = "PREF_LOAD_YANDEX_ADS";
                pm.dirty = true;
                pm.putFlag(key, true);
            }
        }
    }

    public final void showInterstitial(MainActivity activity, int requestCode) {
        // Set first, so every path that ends in notifyAdResult, immediate or later, carries this
        // code.
        pendingRequestCode = requestCode;

        boolean noConnection;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // On API 23+ a network counts when there is an active network with capabilities; older
        // versions require NetworkInfo to be connected or connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            noConnection = cm.getActiveNetwork() == null || cm.getNetworkCapabilities(cm.getActiveNetwork()) == null;
        } else {
            noConnection = cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnectedOrConnecting();
        }

        // The caller still gets its result here, for example requestCode 0 (CLOSE_SCAN_RESULT) is
        // passed to ShowAdTask at once.
        if (adsDisabled || noConnection) {
            notifyAdResult();
            return;
        }

        if (useGoogleAds) {
            // An interstitial is shown only when one is cached and its activity is still
            // referenced; otherwise a load is started and the code stays in pendingRequestCode.
            if ((Activity) googleAdManager.activityRef.get() != null && googleAdManager.interstitialAd != null) {
                Activity adActivity = (Activity) googleAdManager.activityRef.get();
                if (adActivity != null) {
                    InterstitialAd interstitialAd = googleAdManager.interstitialAd;
                    // Nothing happens once the manager is disabled (premium); pendingRequestCode
                    // stays set.
                    if (interstitialAd != null && !googleAdManager.destroyed) {
                        interstitialAd.show(adActivity);
                    }
                }
            } else {
                requestAd();
            }
        } else {
            if ((Activity) yandexAdManager.activityRef.get() != null && yandexAdManager.interstitialAd != null) {
                Activity adActivity = (Activity) yandexAdManager.activityRef.get();
                com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd = yandexAdManager.interstitialAd;
                if (interstitialAd != null && adActivity != null && !yandexAdManager.destroyed) {
                    interstitialAd.show(adActivity);
                }
            } else {
                requestAd();
            }
        }
    }

    /**
     * Hands the pending code to ShowAdTask on the UI thread, but only while the activity exists
     * and is not finishing. The code is reset to NONE in every case, so it is dropped when the
     * activity is gone.
     */
    public final void notifyAdResult() {
        // Copied before the reset at the end so the posted task keeps the caller's value.
        int reqCode = pendingRequestCode;
        ActivityHost host = ((ScanPresenter) this.activityContainer.c).activity;
        if (host != null) {
            Activity activity = (MainActivity) host;
            if (!activity.isFinishing()) {
                Activity current = (MainActivity) ((ScanPresenter) this.activityContainer.c).activity;
                current.runOnUiThread(new ShowAdTask(this.activityContainer, reqCode, 2));
            }
        }
        pendingRequestCode = InterstitialType.NONE;
    }

    /**
     * Shows the loading UI if the activity is alive, starts a load on the current provider and
     * schedules retryRunnable after 5000 ms.
     */
    public final void requestAd() {
        ActivityHost host = ((ScanPresenter) this.activityContainer.c).activity;
        if (host != null && !((MainActivity) host).isFinishing()) {
            ((MainActivity) ((ScanPresenter) this.activityContainer.c).activity).showLoading();
        }

        if (useGoogleAds) {
            googleAdManager.loadInterstitial();
        } else {
            yandexAdManager.loadInterstitial();
        }
        mainHandler.postDelayed(retryRunnable, 5000L);
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Each SDK is initialized only while its manager still references an activity. Google gets
        // its WebView data directory configured before initialization.
        Activity targetActivity;
        targetActivity = (Activity) googleAdManager.activityRef.get();
        if (targetActivity != null) {
            AdmobAdManager.configureWebViewDataDirectory(targetActivity);
            googleAdManager.initializeAds(targetActivity);
        }
        targetActivity = (Activity) yandexAdManager.activityRef.get();
        if (targetActivity != null) {
            try {
                MobileAds.initialize(targetActivity, new SdkInitListener(yandexAdManager));
            } catch (Exception e) {
                yandexAdManager.sdkInitialized = false;
                e.getMessage();
                yandexAdManager.handler.postDelayed(yandexAdManager.initRetryTask, 3000L);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BaseAdView banner = googleAdManager.bannerView;
        if (banner != null) {
            banner.pause();
        }
        if (googleAdManager.listener != null) {
            googleAdManager.listener = null;
        }
        if (yandexAdManager.listener != null) {
            yandexAdManager.listener = null;
        }
        googleAdManager.destroy();
        yandexAdManager.destroy();
        mainHandler.removeCallbacks(retryRunnable);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        BaseAdView banner = googleAdManager.bannerView;
        if (banner != null) {
            banner.pause();
        }
        if (googleAdManager.listener != null) {
            googleAdManager.listener = null;
        }
        if (yandexAdManager.listener != null) {
            yandexAdManager.listener = null;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Google
        if (googleAdManager.listener == null) googleAdManager.listener = adListener;
        BaseAdView banner = googleAdManager.bannerView;
        if (banner != null) {
            banner.resume();
            googleAdManager.bannerView.setAdListener(googleAdManager.bannerCallback);
        }
        InterstitialEventHandler gListener = googleAdManager.listener;
        if (gListener != null) {
            AdView googleBanner = googleAdManager.bannerView;
            // The ready flag is cleared after attaching, so the same banner is not attached again
            // on the next resume.
            if (googleBanner != null && googleAdManager.bannerReady) {
                gListener.attachBanner(googleBanner);
                googleAdManager.bannerReady = false;
            }
            // A Google banner failure switches to Yandex, clears the current banner and loads a
            // Yandex banner unless ads are disabled.
            if (googleAdManager.bannerFailed) {
                AdsManager manager = (AdsManager) googleAdManager.listener.owner;
                enableYandexAds(manager);
                manager.activityContainer.clearBanner();
                if (!manager.adsDisabled) {
                    manager.yandexAdManager.loadBanner();
                }
                googleAdManager.bannerFailed = false;
            }
            // A missing interstitial config only switches providers; the next showInterstitial
            // then uses Yandex.
            if (googleAdManager.interstitialNoConfig) {
                enableYandexAds((AdsManager) googleAdManager.listener.owner);
                googleAdManager.interstitialNoConfig = false;
            }
            if (googleAdManager.interstitialDismissed) {
                ((AdsManager) googleAdManager.listener.owner).notifyAdResult();
                googleAdManager.interstitialDismissed = false;
            }
            if (googleAdManager.interstitialFailed) {
                googleAdManager.listener.releaseAndReload();
                googleAdManager.interstitialFailed = false;
            }
            if (googleAdManager.interstitialLoaded) {
                googleAdManager.listener.showInterstitial();
                googleAdManager.interstitialLoaded = false;
            }
        }

        // Yandex
        if (yandexAdManager.listener == null) yandexAdManager.listener = adListener;
        // Yandex has no fallback branches, only banner attach and the three interstitial flags.
        InterstitialEventHandler yListener = yandexAdManager.listener;
        if (yListener != null) {
            BannerAdView yandexBanner = yandexAdManager.bannerView;
            if (yandexBanner != null && yandexAdManager.bannerReady) {
                yListener.attachBanner(yandexBanner);
                yandexAdManager.bannerReady = false;
            }
            if (yandexAdManager.interstitialDismissed) {
                ((AdsManager) yandexAdManager.listener.owner).notifyAdResult();
                yandexAdManager.interstitialDismissed = false;
            }
            if (yandexAdManager.interstitialFailed) {
                yandexAdManager.listener.releaseAndReload();
                yandexAdManager.interstitialFailed = false;
            }
            if (yandexAdManager.interstitialLoaded) {
                yandexAdManager.listener.showInterstitial();
                yandexAdManager.interstitialLoaded = false;
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
