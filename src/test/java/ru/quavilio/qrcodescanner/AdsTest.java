/*
 * Runs MainActivity under Robolectric and checks how it places and requests ads: which banner
 * network it asks first and when it switches, when a loaded banner is attached to the ad slot, how
 * the interstitial shown on leaving the details panel is waited for, and that premium stops both.
 * The ad classes keep static records (the last banner created of each kind and the list of
 * interstitial loads). The tests read these and drive them by delivering load results or errors by
 * hand, so they must be cleared before every test.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import camera.CameraProvider;
import frames.InputFrame;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearAds() {
        // The ad records are static and outlive each test, so without this reset one test would
        // see another's banners and loads; the camera grant lets the scanner start without a
        // permission prompt.
        AdView.last = null;
        BannerAdView.last = null;
        InterstitialAd.loads.clear();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static ViewGroup adSlot(MainActivity act) {
        return act.findViewById(R.id.ad_container);
    }

    // a scanned code opens the details panel
    private static void scanCode(MainActivity act) throws Exception {
        // The pixel loop copies ZXing's matrix to the bitmap, black for set modules, so the frame
        // decodes to hello.
        BitMatrix m = new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        CameraProvider.getInstance(act).feed(InputFrame.of(0, bitmap));
        Screens.idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.details).getVisibility());
    }

    @Test
    @Config(qualifiers = "ru")
    public void admobBannerFirstThenYandexOnInternalErrorRemembered() {
        // Under the ru qualifier the first banner requested is the AdMob one.
        MainActivity act = Screens.start();
        Screens.idle();
        AdView admob = AdView.last;
        assertEquals("ADMOB_BANNER_AD_UNIT_ID", admob.getAdUnitId());
        // the stand-in's no-fill leaves AdMob in place
        assertNull(BannerAdView.last);

        // An internal error (code 0) is expected to switch to a Yandex banner and store
        // PREF_LOAD_YANDEX_ADS as true, which the next start reads.
        admob.deliverError(0, "Internal error.");
        assertEquals("YANDEX_BANNER_AD_UNIT_ID", BannerAdView.last.getAdUnitId());
        assertTrue(app.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).getBoolean("PREF_LOAD_YANDEX_ADS", false));
        BannerAdView.last.deliverLoaded();
        // Once its load is delivered, the Yandex banner is expected to be the slot's first child.
        assertSame(BannerAdView.last, adSlot(act).getChildAt(0));

        // the next start asks Yandex first
        AdView.last = null;
        BannerAdView.last = null;
        Screens.start();
        Screens.idle();
        // With the stored preference set, no AdMob banner is created at all on the second start.
        assertNull(AdView.last);
        assertEquals("YANDEX_BANNER_AD_UNIT_ID", BannerAdView.last.getAdUnitId());
    }

    @Test
    public void bannerLoadedWhilePausedIsShownOnResume() {
        ActivityController<MainActivity> controller = Screens.start(Screens.launcher());
        Screens.idle();
        // Pausing before the load result arrives checks that attaching is deferred: the slot stays
        // empty while paused and gets the banner on resume.
        controller.pause();
        AdView.last.deliverLoaded();
        assertEquals(0, adSlot(controller.get()).getChildCount());
        controller.resume();
        assertSame(AdView.last, adSlot(controller.get()).getChildAt(0));
    }

    @Test
    public void aLoadFailingAfterTheActivityIsDestroyedIsNotRetried() throws Exception {
        ActivityController<MainActivity> controller = Screens.start(Screens.launcher());
        Screens.idle();
        scanCode(controller.get());
        controller.get().findViewById(R.id.btn_details_back).performClick();
        // Leaving the details panel starts one interstitial load; the activity is then destroyed
        // before that load reports back.
        controller.pause().stop().destroy();
        // a network error asks for a retry 30 s later
        InterstitialAd.loads.get(0).deliverError(2, "Network error.");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Still one load after the 30 s have passed means the retry was dropped with the activity
        // gone.
        assertEquals(1, InterstitialAd.loads.size());
    }

    @Test
    public void backFromDetailsShowsTheDeliveredInterstitialThenReturns() throws Exception {
        MainActivity act = Screens.start();
        Screens.idle();
        scanCode(act);

        act.findViewById(R.id.btn_details_back).performClick();
        // The progress indicator shows while the interstitial is awaited. Delivering the load
        // shows the ad once, yet details stay visible until the main looper runs, after which the
        // progress is hidden and the state is back to 0.
        assertEquals(View.VISIBLE, act.findViewById(R.id.progress).getVisibility());
        InterstitialAd ad = InterstitialAd.loads.get(0).deliverLoaded();
        assertEquals(1, ad.showCount);
        assertEquals(View.VISIBLE, act.findViewById(R.id.details).getVisibility());
        Screens.idle();
        assertEquals(View.GONE, act.findViewById(R.id.progress).getVisibility());
        assertEquals(0, act.scanPresenter.state);
        assertEquals(View.VISIBLE, act.findViewById(R.id.main_panel).getVisibility());
    }

    @Test
    public void withoutAnAdBackStillReturns() throws Exception {
        MainActivity act = Screens.start();
        Screens.idle();
        // online: the stand-in's no-fill ends the wait
        scanCode(act);
        act.findViewById(R.id.btn_details_back).performClick();
        assertEquals(1, InterstitialAd.loads.size());
        Screens.idle();
        assertEquals(0, act.scanPresenter.state);
        assertEquals(View.GONE, act.findViewById(R.id.progress).getVisibility());

        // offline: at once, with no request
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        scanCode(act);
        act.findViewById(R.id.btn_details_back).performClick();
        assertEquals(0, act.scanPresenter.state);
        assertEquals(1, InterstitialAd.loads.size());
    }

    @Test
    public void premiumHidesTheAdSlotAndRequestsNoMoreAds() throws Exception {
        MainActivity act = Screens.start();
        Screens.idle();
        AdView banner = AdView.last;
        // Premium is turned on after the first banner exists, so that same AdView still being the
        // last one created shows no further banner was requested.
        act.scanPresenter.onPremiumActivated();
        Screens.idle();
        assertEquals(View.GONE, adSlot(act).getVisibility());

        scanCode(act);
        act.findViewById(R.id.btn_details_back).performClick();
        Screens.idle();
        assertEquals(0, act.scanPresenter.state);
        assertEquals(View.GONE, adSlot(act).getVisibility());
        assertTrue(InterstitialAd.loads.isEmpty());
        assertSame(banner, AdView.last);
    }
}
