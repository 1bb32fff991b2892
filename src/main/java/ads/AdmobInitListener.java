/*
 * Completes AdMob startup: it marks the manager initialized, then replays any banner or
 * interstitial load requested before the SDK was ready.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {

    public AdmobInitListener(AdmobAdManager manager) {
        this.manager = manager;
    }

    public final AdmobAdManager manager;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdmobAdManager manager = this.manager;
        // sdkInitialized must be set before the replays, or loadBanner and loadInterstitial would
        // only set the pending flags again.
        manager.sdkInitialized = true;
        if (manager.pendingBannerLoad) { manager.loadBanner(); manager.pendingBannerLoad = false; }
        if (manager.pendingInterstitialLoad) { manager.loadInterstitial(); manager.pendingInterstitialLoad = false; }
    }
}
