/*
 * A single Runnable type that the manager posts for delayed banner reloads, interstitial loads and
 * SDK initialization retries. The action code fixed at construction picks which one runs.
 */
package ads;

import com.google.android.gms.ads.BaseAdView;

public final class AdmobTaskRunnable implements Runnable {

    public AdmobTaskRunnable(AdmobAdManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    public final int   action;
    public final AdmobAdManager manager;

    @Override
    public final void run() {
        // 0: reload banner, 1: load interstitial, otherwise: retry SDK initialization
        switch (action) {
            case 0: {
                android.app.Activity a = manager.activityRef.get();
                BaseAdView banner = manager.bannerView;
                if (banner == null || a == null || manager.destroyed) return;
                // Reloads the existing AdView with the shared request instead of calling
                // loadBanner, which would destroy and rebuild it. Nothing runs once the view is
                // gone, the activity is collected or the manager is destroyed.
                manager.bannerReady = false; banner.loadAd(manager.adRequest); manager.bannerLoading = true;
                break;
            }
            case 1: {
                android.app.Activity a = manager.activityRef.get();
                if (a == null || manager.destroyed) return;
                // Goes through loadInterstitial so that its guards for initialization, overlapping
                // loads and a cached ad still apply.
                manager.loadInterstitial();
                break;
            }
            default: {
                // Reruns only while the SDK is uninitialized and the activity is alive, and redoes
                // the WebView directory setup before initializeAds. Another failure there posts
                // this task again after 3 s.
                if (!manager.sdkInitialized) {
                    android.app.Activity a = manager.activityRef.get();
                    if (a != null) {
                        AdmobAdManager.configureWebViewDataDirectory(a); manager.initializeAds(a);
                    }
                }
                break;
            }
        }
    }
}
