/*
 * Handles interstitial ad events and drives ad display for the scanner screen. One class plays two
 * roles, chosen by the owner object. The ad callbacks treat the owner as a YandexAdManager;
 * attachBanner, releaseAndReload and showInterstitial treat it as an AdsManager. A dismissal
 * reaches the AdsManager through the YandexAdManager's listener. showInterstitial first cancels
 * the pending retry and hides progress. It then shows a loaded Google or Yandex interstitial, or
 * calls notifyAdResult when no ad or activity is available.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppHolder;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import ads.AdmobAdManager;
import ads.YandexAdManager;

import app.ui.scanner.ScanPresenter;

import ru.quavilio.qrcodescanner.ads.AdsManager;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import app.ui.host.ActivityHost;

public final class InterstitialEventHandler implements InterstitialAdEventListener {
	/**
	 * Calling a method whose cast does not match the owner's actual type throws
	 * ClassCastException.
	 */
	public final Object owner;

	public InterstitialEventHandler(Object owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClicked() {
		((YandexAdManager) owner).getClass();
	}
	
	/**
     * Called when InterstitialAd dismissed
     */
	@Override
	public void onAdDismissed() {
		YandexAdManager yandexAdManager = ((YandexAdManager) owner);
		// Clearing the ad means showInterstitial later finds no Yandex ad, so it reports the
		// result directly instead of showing this one again.
		yandexAdManager.interstitialAd = null;
		yandexAdManager.getClass();
		InterstitialEventHandler listener = yandexAdManager.listener;
		// With a listener attached, its AdsManager reports the result at once; without one, only
		// the dismissed flag is set.
		if (listener != null) {
			((AdsManager) listener.owner).notifyAdResult();
			return;
		}
		yandexAdManager.interstitialDismissed = true;
	}

	@Override
	public void onAdFailedToShow(AdError adError) {
		YandexAdManager yandexAdManager = ((YandexAdManager) owner);
		adError.getDescription();
		yandexAdManager.getClass();
	}

	@Override
	public void onAdImpression(ImpressionData impressionData) {
	}

	@Override
	public void onAdShown() {
		((YandexAdManager) owner).getClass();
	}
	
	public void attachBanner(ViewGroup viewGroup) {
		AdsManager adsManager = ((AdsManager) owner);
		adsManager.activityContainer.clearBanner();
		AppHolder activityContainer = adsManager.activityContainer;
		// The old banner is cleared even when the host is missing or its MainActivity is
		// finishing; in that case no new banner is added.
		ActivityHost host = ((ScanPresenter) activityContainer.c).activity;
		if (host != null && !((MainActivity) host).isFinishing()) {
			((ScanPresenter) activityContainer.c).activity.addBanner(viewGroup);
		}
	}
	
	public void releaseAndReload() {
		AdsManager adsManager = ((AdsManager) owner);
		// Removing the pending retry first stops it from reporting the result a second time.
		adsManager.mainHandler.removeCallbacks(adsManager.retryRunnable);
		adsManager.activityContainer.hideProgress();
		adsManager.notifyAdResult();
	}
	
	public void showInterstitial() {
		AdsManager adsManager = ((AdsManager) owner);
		adsManager.mainHandler.removeCallbacks(adsManager.retryRunnable);
		adsManager.activityContainer.hideProgress();
		// A request code of -1 means nothing is waiting on the ad, so no ad is shown and no result
		// is reported.
		if (adsManager.pendingRequestCode == -1) {
            return;
        }
        if (adsManager.useGoogleAds) {
            AdmobAdManager admobAdManager = adsManager.googleAdManager;
            if (admobAdManager.activityRef.get() != null && admobAdManager.interstitialAd != null) {
                Activity activity = admobAdManager.activityRef.get();
                // Rechecks the activity and ad and also checks destroyed; a destroyed manager
                // returns without calling notifyAdResult.
                if (activity== null || admobAdManager.interstitialAd == null || admobAdManager.destroyed) return;
                admobAdManager.interstitialAd.show(activity);
            } else {
                // With no activity or no loaded ad, the navigation goes on without an ad.
                adsManager.notifyAdResult();
            }
        } else {
            YandexAdManager yandexAdManager = adsManager.yandexAdManager;
            if (yandexAdManager.activityRef.get() != null && yandexAdManager.interstitialAd != null) {
                Activity activity = yandexAdManager.activityRef.get();
                if (activity== null || yandexAdManager.interstitialAd == null || yandexAdManager.destroyed) return;
				yandexAdManager.interstitialAd.show(activity);
            } else {
                adsManager.notifyAdResult();
            }
        }
	}
}
