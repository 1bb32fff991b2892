/*
 * Robolectric tests of connecting to the network of a scanned WIFI: code. Each test parses the
 * string into the presenter's currentCode, shows its details, presses Connect and runs
 * Screens.idle. It then checks the latest toast, the progress view and the network callbacks held
 * by the shadow ConnectivityManager. A WPA code with SSID and password must yield exactly one
 * network request carrying both. Wi-Fi switched off, WEP, a missing password or a missing SSID
 * must register nothing. The location-permission path is driven through the activity's
 * permissionsLauncher and onRequestPermissionsResult.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.provider.Settings;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.Wifi;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    /**
     * Sets the presenter's state directly, without a camera scan: the parsed code becomes
     * currentCode, and showCodeDetails lays out its details panel with the Wi-Fi buttons.
     */
    private static MainActivity show(String code) {
        MainActivity activity = Screens.start();
        activity.scanPresenter.currentCode = Wifi.parse(code);
        activity.scanPresenter.showCodeDetails();
        return activity;
    }

    private static ShadowConnectivityManager connectivity(Context context) {
        // The shadow of the system ConnectivityManager records each network callback registered
        // through it, which is how the tests count requests.
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static void assertToastAndProgressGone(MainActivity activity, int text) {
        // Only the most recent toast is compared, so an earlier message shown in the same flow
        // does not affect the check.
        assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void connectRequestsTheNetworkOfTheCode() {
        MainActivity activity = show("WIFI:S:home;T:WPA;P:secret12;;");

        activity.findViewById(R.id.btn_wifi_connect).performClick();
        // The changing-network toast is already present before idling, so it is shown by the click
        // itself; the request is registered only after Screens.idle.
        assertEquals(activity.getString(R.string.wifi_changing_network), ShadowToast.getTextOfLatestToast());
        Screens.idle();

        assertEquals(1, connectivity(activity).getNetworkCallbacks().size());
        // Robolectric keeps the registrations in the static field networkCallbacks. With exactly
        // one registered (checked above), its first value's request field is the NetworkRequest
        // that was passed in.
        Map<?, ?> registrations = ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        NetworkRequest request = ReflectionHelpers.getField(registrations.values().iterator().next(), "request");
        WifiNetworkSpecifier specifier = (WifiNetworkSpecifier) request.getNetworkSpecifier();
        assertEquals("home", specifier.ssidPatternMatcher.getPath());
        // The SSID must match literally, and the passphrase is held wrapped in double quotes, as
        // WifiConfiguration stores ASCII pre-shared keys.
        assertEquals("\"secret12\"", specifier.wifiConfiguration.preSharedKey);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // A successful request also hides the progress view and leaves no wifiTask on the
        // presenter.
        assertNull(activity.scanPresenter.wifiTask);
    }

    @Test
    public void wifiOffAsksToTurnItOnInTheSettings() {
        // The next line switches Wi-Fi off on the shadowed WifiManager after the details are
        // shown. Connect must then refuse with a toast and register no callback.
        MainActivity activity = show("WIFI:S:home;T:WPA;P:secret12;;");
        ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);

        activity.findViewById(R.id.btn_wifi_connect).performClick();
        Screens.idle();

        assertToastAndProgressGone(activity, R.string.please_turn_on_wifi);
        assertTrue(connectivity(activity).getNetworkCallbacks().isEmpty());
        activity.findViewById(R.id.btn_wifi_settings).performClick();
        // Robolectric records the started intent instead of opening the settings screen, and the
        // test reads back its action.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void codesThatCannotBeRequestedFail() {
        // Three codes that must fail: WEP security, WPA without a password, and WPA without an
        // SSID. Each gets a fresh activity.
        for (String code : new String[]{"WIFI:S:old;T:WEP;P:abcde;;", "WIFI:S:home;T:WPA;;", "WIFI:T:WPA;P:secret12;;"}) {
            MainActivity activity = show(code);

            activity.findViewById(R.id.btn_wifi_connect).performClick();
            Screens.idle();

            assertToastAndProgressGone(activity, R.string.err_failed_to_connect_wifi);
            // The code is passed as the assertion message so a failure names the case that
            // registered a callback.
            assertTrue(code, connectivity(activity).getNetworkCallbacks().isEmpty());
            assertNull(activity.scanPresenter.wifiTask);
        }
    }

    // before Android 10, Connect asks for both location permissions first (permissionRequest 3)
    private static MainActivity answerLocation(int coarse) {
        // no camera request is pending
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = show("WIFI:S:home;T:nopass;;");
        // The pending request is set to 3 and the location request is launched directly, as
        // Connect does before Android 10, instead of pressing the button.
        activity.scanPresenter.permissionRequest = 3;
        activity.permissionsLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        // Fine location is always granted and coarse takes the argument. The shadow's recorded
        // request code routes the answer back to permissionsLauncher's callback.
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, coarse});
        Screens.idle();
        // Whatever the answer, the pending request is cleared to -1 once the result is handled.
        assertEquals(-1, activity.scanPresenter.permissionRequest);
        return activity;
    }

    @Test
    public void connectNeedsBothLocationPermissions() {
        // With coarse denied, connecting stops with the permission toast and no network request;
        // with both granted, exactly one request follows.
        MainActivity activity = answerLocation(PackageManager.PERMISSION_DENIED);
        assertEquals(activity.getString(R.string.err_permission_not_granted), ShadowToast.getTextOfLatestToast());
        assertTrue(connectivity(activity).getNetworkCallbacks().isEmpty());

        assertEquals(1, connectivity(answerLocation(PackageManager.PERMISSION_GRANTED)).getNetworkCallbacks().size());
    }
}
