/*
 * Drives AdMob banner and interstitial loading for one activity, held through a weak reference so
 * that a finished activity stops further loads. initializeAds starts the SDK. Until
 * AdmobInitListener sets sdkInitialized, loadBanner and loadInterstitial only record pending
 * flags, which that listener replays. Load results come back through the shared bannerCallback and
 * interstitialCallback, which clear the loading flags and either hand the ad to listener or set
 * result flags. Retries run as AdmobTaskRunnable tasks on a main-thread handler, and destroy sets
 * destroyed, releases the banner and removes all three tasks.
 */
package ads;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AdmobAdManager {

    /**
     * One AdRequest is built here and reused by every banner and interstitial load, including
     * retries.
     */
    public AdmobAdManager(android.app.Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.adRequest   = new AdRequest.Builder().build();
    }

    // Outside the main process, WebView needs its own data directory suffix.
    public static void configureWebViewDataDirectory(android.app.Activity activity) {
        // Only API 28 and later have WebView.setDataDirectorySuffix, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String name = null;
                // Finds this process's name by matching its pid. If nothing matches, name stays
                // null, the equals check below fails, and the suffix becomes "null.webview". The
                // catch also absorbs a missing process list and the IllegalStateException WebView
                // throws if it was already used in this process.
                for (ActivityManager.RunningAppProcessInfo pi : ((ActivityManager) activity.getSystemService("activity")).getRunningAppProcesses()) {
                    if (pi.pid == android.os.Process.myPid()) { name = pi.processName; break; }
                }
                String processName = name;
                // Example: package "pkg" running in process "pkg:remote" gets the suffix
                // "pkg:remote.webview". The main process, whose name equals the package name,
                // keeps the default directory.
                if (!activity.getPackageName().equals(processName)) WebView.setDataDirectorySuffix(processName + ".webview");
            } catch (Exception e) {
if (e.getMessage() != null) e.getMessage();
            }
        }
    }

    private static final String BANNER_UNIT_ID       = "ADMOB_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_UNIT_ID = "ADMOB_INTERSTITIAL_AD_UNIT_ID";

    public final WeakReference<android.app.Activity> activityRef;

    /**
     * These result flags are set by the callbacks only when listener is null; when a listener is
     * set, the callbacks call it instead.
     */
    public boolean bannerReady             = false;
    public boolean bannerFailed            = false;
    public boolean interstitialDismissed   = false;
    public boolean interstitialFailed      = false;
    public boolean interstitialLoaded      = false;
    public boolean interstitialNoConfig    = false;
    /**
     * The loading flags keep requests from overlapping and are cleared by the load callbacks. The
     * pending flags remember loads requested before the SDK finished initializing.
     */
    public boolean bannerLoading           = false;
    public boolean interstitialLoading     = false;
    public boolean sdkInitialized          = false;
    public boolean pendingBannerLoad       = false;
    public boolean pendingInterstitialLoad = false;
    /**
     * Once destroy sets this, it stops loadBanner, loadInterstitial and the banner and
     * interstitial retry tasks; nothing here clears it.
     */
    public boolean destroyed               = false;

    public AdView bannerView;
    public InterstitialAd interstitialAd;

    /**
     * When set, the callbacks cast its owner to AdsManager for the fallback and dismissal paths.
     */
    public InterstitialEventHandler listener = null;

    public final AdRequest adRequest;
    /**
     * Main-looper handler, so the delayed retries run on the UI thread: 30 s after a code-2 load
     * error, 3 s after an init failure.
     */
    public final Handler  handler = new Handler(Looper.getMainLooper());


    /**
     * Both callbacks are created once and shared across reloads, so they read and write this
     * manager's state rather than holding per-request data.
     */
    public final AdmobInterstitialLoadCallback interstitialCallback = new AdmobInterstitialLoadCallback(this);
    public final AdmobBannerListener bannerCallback = new AdmobBannerListener(this);

    /**
     * The action code selects the branch in AdmobTaskRunnable.run. destroy removes these same
     * instances, which cancels the retries because the callbacks always post these fields.
     */
    public final AdmobTaskRunnable bannerLoadTask = new AdmobTaskRunnable(this, 0);
    public final AdmobTaskRunnable interstitialLoadTask = new AdmobTaskRunnable(this, 1);
    public final AdmobTaskRunnable initRetryTask = new AdmobTaskRunnable(this, 2);

    /**
     * If initialize throws, initRetryTask is posted for 3 s later. It calls
     * configureWebViewDataDirectory and this method again while sdkInitialized stays false.
     */
    public final void initializeAds(android.app.Activity activity) {
        try {
            MobileAds.initialize(activity, new AdmobInitListener(this));
            ArrayList<String> list = new ArrayList<>();
            // An empty test-device list is set, so no device is registered for test ads.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
        } catch (Exception e) {
            sdkInitialized = false; e.getMessage(); handler.postDelayed(initRetryTask, 3_000L);
        }
    }

    public final void destroy() {
        // Setting destroyed first blocks new loads and task reruns. Clearing bannerView also makes
        // a late banner onAdLoaded return early.
        destroyed = true; interstitialLoading = false; bannerLoading = false;
        AdView bv = bannerView;
if (bv != null) { bv.pause(); bv.destroy(); bv.removeAllViews(); bannerView = null; }
        InterstitialAd ia = interstitialAd;
        if (ia != null) interstitialAd = null;
        // Removing the three shared runnables cancels every pending retry posted by this class and
        // its callbacks.
        handler.removeCallbacks(bannerLoadTask);
        handler.removeCallbacks(interstitialLoadTask);
        handler.removeCallbacks(initRetryTask);
    }

    /**
     * The order of the guards matters: a request made before initialization is only remembered,
     * and one made while a banner request is in flight is dropped rather than queued.
     */
    public final void loadBanner() {
        android.app.Activity a = activityRef.get();
        if (a == null || destroyed) return;
        if (!sdkInitialized) { pendingBannerLoad = true; return; }
        if (bannerLoading) return;
        bannerReady = false;

        AdView existing = bannerView;
        // Any previous AdView is destroyed and replaced, so each call builds a fresh view. The
        // retry task, by contrast, reloads the existing one.
        if (existing != null) { existing.destroy(); existing.removeAllViews(); bannerView = null; }

        AdView bannerAdView = new AdView(a);
        bannerView = bannerAdView;
        android.app.Activity activity = activityRef.get();
        AdSize adSize = null;
        if (activity != null) {
            // The width is in dp: for example, 1080 px at density 2.625 gives 411 dp, used for an
            // anchored adaptive size in the current orientation. The metrics come from the system
            // Resources, not the activity.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)(dm.widthPixels / dm.density));
        }
// adSize is null when the activity was collected after the first check. The method then returns
// with the unsized view stored in bannerView and bannerLoading still false.
if (adSize == null) return;

        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(BANNER_UNIT_ID);
        bannerAdView.setAdListener(bannerCallback);
        // FOCUS_BLOCK_DESCENDANTS
        bannerAdView.setDescendantFocusability(393216);
        // -2 is WRAP_CONTENT for both dimensions, and gravity 17 is Gravity.CENTER, which centres
        // the banner in a LinearLayout parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.gravity = 17; bannerAdView.setLayoutParams(lp);

        bannerAdView.loadAd(adRequest);
        // Both load results in bannerCallback clear this flag again.
        bannerLoading = true;
    }

    public final void loadInterstitial() {
        android.app.Activity a = activityRef.get();
        if (a == null || destroyed) return;
        if (!sdkInitialized) { pendingInterstitialLoad = true; return; }
        // At most one interstitial is loading or held at a time. A cached ad blocks new loads
        // until a full-screen callback or a load failure sets interstitialAd back to null.
        if (interstitialLoading || interstitialAd != null) return;
        interstitialLoading = true;
        InterstitialAd.load(a, INTERSTITIAL_UNIT_ID, adRequest, interstitialCallback);
    }
}
