/*
 * Follows a shown AdMob interstitial and releases the manager's cached ad, reaching the manager
 * through the load callback that created this object. Showing, failing to show and dismissal all
 * set interstitialAd to null, which lets loadInterstitial start a new request. Only dismissal
 * reports onward: to AdsManager.notifyAdResult through the listener's owner, or by setting
 * interstitialDismissed.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.InterstitialEventHandler;
import ru.quavilio.qrcodescanner.ads.AdsManager;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback loadCallback) { this.loadCallback = loadCallback; }

    public final AdmobInterstitialLoadCallback loadCallback;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        loadCallback.manager.getClass();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdmobAdManager manager = loadCallback.manager;
        manager.interstitialAd = null;
        InterstitialEventHandler listener = manager.listener;
if (listener != null) {
            AdsManager am = (AdsManager) listener.owner; am.notifyAdResult();
        } else {
            manager.interstitialDismissed = true;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.manager.getClass();
        loadCallback.manager.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        loadCallback.manager.getClass();
        // The manager stops holding the ad as soon as it appears, so loadInterstitial may start a
        // new request while this one is still on screen.
        loadCallback.manager.interstitialAd = null;
    }
}
