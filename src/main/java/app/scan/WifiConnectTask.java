/*
 * A Runnable whose type selects one step of joining a Wi-Fi network from a scanned code. Type 0
 * does the work on the calling thread and posts the other steps to the helper's work queue as
 * notifications. It posts type 1 first, then either type 2 for non-Wi-Fi codes, or type 3 or 4
 * after a connect attempt. From API 29 it files a ConnectivityManager request built from a
 * WifiNetworkSpecifier. Below 29 it turns Wi-Fi on if needed and adds a WifiConfiguration through
 * WifiHelper. The helper's code, wifiManager and connectivityManager must be set before type 0
 * runs.
 */
package app.scan;

import app.ui.scanner.PurchaseHandler;
import app.ui.scanner.ScanPresenter;
import app.worker.WorkQueue;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import com.yandex.mobile.ads.impl.NetworkRequestApi;

import compat.WifiSpecifierApi;

import app.ui.host.ActivityHost;

import ru.quavilio.qrcodescanner.data.model.codes.Wifi;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

public final class WifiConnectTask implements Runnable {

    public final WifiHelper wifi;
    public final int type;

    public WifiConnectTask(WifiHelper wifi, int type) {
        this.type = type;
        this.wifi = wifi;
    }

    @Override
    public final void run() {
        int type = this.type;
        WifiHelper helper = this.wifi;
        switch (type) {
            case 0: {
                WorkQueue handler = helper.handler;
                // Queues the type-1 step (showProgress) before any blocking work. Below API 29 the
                // work can sleep for up to ten seconds.
                handler.post(new WifiConnectTask(helper, 1));
                // Code type 8 is a Wi-Fi code.
                if (helper.code.getCodeType() != 8) {
                    // Codes that are not Wi-Fi go to type 2, and the break skips the connect
                    // attempt and the type 3 or 4 post.
                    handler.post(new WifiConnectTask(helper, 2));
                    break;
                }
                Wifi wifiCode = (Wifi) helper.code;
                boolean connected = false;
                if (Build.VERSION.SDK_INT >= 29) {
                    // On this path Wi-Fi is never switched on. If it is off, connected stays false
                    // and type 4 is posted.
                    if (helper.wifiManager.isWifiEnabled()) {
                        String encryptionType = wifiCode.getEncryptionType();
                        // WEP is not attempted on API 29 and up, so a WEP code ends as a failure
                        // here.
                        if (!encryptionType.equals("WEP")) {
                            WifiNetworkSpecifier.Builder specifierBuilder = WifiSpecifierApi.createBuilder();
                            try {
                                WifiSpecifierApi.setSsid(specifierBuilder, wifiCode.getSsid());
                                // The value "nopass" marks an open network, so no passphrase is
                                // set.
                                if (!encryptionType.equals("nopass")) {
                                    WifiSpecifierApi.setPassphrase(specifierBuilder, wifiCode.getPassword());
                                }
                                WifiSpecifierApi.setHiddenSsid(specifierBuilder, wifiCode.isHidden());
                                WifiNetworkSpecifier specifier = specifierBuilder.build();
                                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                                // Transport type 1 is NetworkCapabilities.TRANSPORT_WIFI.
                                builder.addTransportType(1);
                                NetworkRequestApi.setNetworkSpecifier(builder, specifier);
                                NetworkRequest request = builder.build();
                                // A plain callback with no overrides. Success means only that
                                // requestNetwork returned without throwing, not that the network
                                // came up.
                                ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();
                                try {
                                    helper.connectivityManager.requestNetwork(request, networkCallback);
                                    connected = true;
                                } catch (Exception requestError) {
                                }
                            } catch (IllegalArgumentException | IllegalStateException | NullPointerException specifierError) {
                            }
                        }
                    }
                } else {
                    boolean enabled = true;
                    if (!helper.wifiManager.isWifiEnabled()) {
                        // If enabling is refused, enabled is false, the wait loop is skipped and
                        // nothing is configured.
                        enabled = helper.wifiManager.setWifiEnabled(true);
                        // Waits up to ten seconds for Wi-Fi to turn on.
                        int attempts = 0;
                        while (enabled && !helper.wifiManager.isWifiEnabled()) {
                            if (attempts >= 10) {
                                // Once ten one-second sleeps have passed and Wi-Fi is still off,
                                // the attempt is abandoned.
                                enabled = false;
                                break;
                            }
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException interrupted) {
                            }
                            // An interrupted sleep still counts as an attempt, so the loop cannot
                            // run past ten rounds.
                            attempts++;
                        }
                    }
                    if (enabled) {
                        String encryptionType = wifiCode.getEncryptionType();
                        if (encryptionType.equals("nopass")) {
                            WifiManager manager = helper.wifiManager;
                            WifiConfiguration openConfiguration = WifiHelper.createConfiguration(wifiCode);
                            // Bit 0 of allowedKeyManagement is KeyMgmt.NONE, the setting for an
                            // open network.
                            openConfiguration.allowedKeyManagement.set(0);
                            connected = WifiHelper.connectNetwork(manager, openConfiguration);
                        } else {
                            String password = wifiCode.getPassword();
                            // A null or empty password, or an encryption type other than WEP or
                            // WPA, adds no network and reports failure.
                            if (password != null && !password.isEmpty()) {
                                if (encryptionType.equals("WEP")) {
                                    WifiManager manager = helper.wifiManager;
                                    WifiConfiguration wepConfiguration = WifiHelper.createConfiguration(wifiCode);
                                    // A key of 10, 26 or 58 hex digits is passed raw. Any other
                                    // key is quoted as text, for example "abcde" becomes
                                    // "\"abcde\"".
                                    wepConfiguration.wepKeys[0] = WifiHelper.quote(wifiCode.getPassword(), 10, 26, 58);
                                    wepConfiguration.wepTxKeyIndex = 0;
                                    // AuthAlgorithm SHARED with KeyMgmt NONE, and group ciphers
                                    // TKIP, CCMP, WEP40 and WEP104.
                                    wepConfiguration.allowedAuthAlgorithms.set(1);
                                    wepConfiguration.allowedKeyManagement.set(0);
                                    wepConfiguration.allowedGroupCiphers.set(2);
                                    wepConfiguration.allowedGroupCiphers.set(3);
                                    wepConfiguration.allowedGroupCiphers.set(0);
                                    wepConfiguration.allowedGroupCiphers.set(1);
                                    connected = WifiHelper.connectNetwork(manager, wepConfiguration);
                                } else if (encryptionType.equals("WPA")) {
                                    WifiManager manager = helper.wifiManager;
                                    WifiConfiguration wpaConfiguration = WifiHelper.createConfiguration(wifiCode);
                                    // A 64-hex-digit password is a raw PSK and stays unquoted. Any
                                    // other password is quoted as a passphrase.
                                    wpaConfiguration.preSharedKey = WifiHelper.quote(wifiCode.getPassword(), 64);
                                    wpaConfiguration.allowedAuthAlgorithms.set(0);
                                    wpaConfiguration.allowedProtocols.set(0);
                                    wpaConfiguration.allowedProtocols.set(1);
                                    // Allows both WPA_PSK and WPA_EAP key management, WPA and RSN
                                    // protocols, and TKIP and CCMP pairwise ciphers.
                                    wpaConfiguration.allowedKeyManagement.set(1);
                                    wpaConfiguration.allowedKeyManagement.set(2);
                                    wpaConfiguration.allowedPairwiseCiphers.set(1);
                                    wpaConfiguration.allowedPairwiseCiphers.set(2);
                                    wpaConfiguration.allowedGroupCiphers.set(2);
                                    wpaConfiguration.allowedGroupCiphers.set(3);
                                    connected = WifiHelper.connectNetwork(manager, wpaConfiguration);
                                }
                            }
                        }
                    }
                }
                // Exactly one of the outcome steps is posted after an attempt.
                if (connected) {
                    handler.post(new WifiConnectTask(helper, 3));
                } else {
                    handler.post(new WifiConnectTask(helper, 4));
                }
                break;
            }
            case 1:
                // Type 1 shows progress only if a callback and its presenter's activity exist.
                // Otherwise it does nothing.
                PurchaseHandler callback = helper.callback;
                if (callback != null) {
                    ActivityHost activity = callback.host.activity;
                    if (activity != null) {
                        ((MainActivity) activity).showProgress();
                    }
                }
                break;
            // Type 2 reports a failed connect for codes that are not Wi-Fi, like type 4 does.
            case 2:
                PurchaseHandler unsupportedCallback = helper.callback;
                if (unsupportedCallback != null) {
                    unsupportedCallback.onWifiConnectFailed();
                }
                break;
            case 3:
                PurchaseHandler successCallback = helper.callback;
                if (successCallback != null) {
                    ScanPresenter presenter = successCallback.host;
                    ActivityHost presenterActivity = presenter.activity;
                    if (presenterActivity != null) {
                        ((MainActivity) presenterActivity).hideProgress();
                        // The presenter's task reference is cleared only when an activity is
                        // present. With no activity, progress stays and the presenter keeps its
                        // task.
                        presenter.wifiTask.callback = null;
                        presenter.wifiTask = null;
                    }
                }
                break;
            // Covers type 4 and any other value: a failed connect attempt is reported to the
            // callback, if set.
            default:
                PurchaseHandler failureCallback = helper.callback;
                if (failureCallback != null) {
                    failureCallback.onWifiConnectFailed();
                }
                break;
        }
    }
}
