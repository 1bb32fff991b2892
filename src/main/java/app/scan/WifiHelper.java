/*
 * Holds the state a connect task reads: the scanned code, the Wi-Fi and connectivity managers, the
 * work queue and an optional callback. It also provides static helpers that build and install
 * WifiConfiguration objects. The constructor stores only the queue, so callers assign the other
 * fields before posting a task. The helpers form a chain: createConfiguration builds a
 * configuration with a quoted SSID and cleared bit sets, quote formats keys, and connectNetwork
 * replaces any saved network with the same SSID and enables the new one.
 */
package app.scan;

import app.ui.scanner.PurchaseHandler;
import app.worker.WorkQueue;

import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.appcompat.app.AppHolder;

import java.util.Iterator;
import java.util.regex.Pattern;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Wifi;

public final class WifiHelper {

    /**
     * May stay null. Every task step checks it before use.
     */
    public PurchaseHandler callback;
    public ConnectivityManager connectivityManager;
    public final WorkQueue handler;
    public QrCode code;
    /**
     * The + quantifier means an empty string never matches, so empty input is never treated as
     * hex.
     */
    public static final Pattern HEX_PATTERN = Pattern.compile("[0-9A-Fa-f]+");
    public WifiManager wifiManager;

    public WifiHelper(AppHolder activity, WorkQueue workQueue) {
        this.handler = workQueue;
    }

    /**
     * The bit sets are cleared so that only bits the caller sets take effect. The SSID is always
     * quoted as text (0 is a length no hex value has), so an all-hex one such as CAFE or 1234 is
     * not read as hex bytes. A null or empty SSID becomes null.
     */
    public static WifiConfiguration createConfiguration(Wifi wifi) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedGroupCiphers.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedProtocols.clear();
        wifiConfiguration.SSID = quote(wifi.getSsid(), 0);
        wifiConfiguration.hiddenSSID = wifi.isHidden();
        return wifiConfiguration;
    }

    // Hex values of an allowed length pass unchanged; anything else is wrapped in quotes.
    public static String quote(String str, int... hexLengths) {
        boolean isHex = false;
        if (str != null && HEX_PATTERN.matcher(str).matches()) {
            // With no lengths given, any hex string passes unchanged. With lengths, it must match
            // one of them. For example, quote("ABCD", 64) returns "\"ABCD\"".
            if (hexLengths.length == 0) {
                isHex = true;
            } else {
                int length = hexLengths.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    if (str.length() == hexLengths[index]) {
                        isHex = true;
                        break;
                    }
                    index++;
                }
            }
        }
        if (!isHex) {
            // Null and empty input give null whatever lengths were passed.
            if (str == null || str.isEmpty()) {
                return null;
            }
            // A value already starting and ending with a quote mark is returned as it is, so it is
            // never double-quoted.
            if (str.charAt(0) != '\"' || str.charAt(str.length() - 1) != '\"') {
                return "\"" + str + "\"";
            }
        }
        return str;
    }

    public static boolean connectNetwork(WifiManager wifiManager, WifiConfiguration wifiConfiguration) {
        Integer existingNetworkId = null;
        String ssid = wifiConfiguration.SSID;
        // A null list is handled the same as having no saved networks.
        Iterable<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            Iterator<WifiConfiguration> it = configuredNetworks.iterator();
            while (it.hasNext()) {
                WifiConfiguration configured = it.next();
                // Matching uses the quoted SSID string, the same form createConfiguration
                // produces.
                if (configured.SSID != null && configured.SSID.equals(ssid)) {
                    existingNetworkId = Integer.valueOf(configured.networkId);
                    break;
                }
            }
        }
        if (existingNetworkId != null) {
            // Any saved entry with the same SSID is removed first, so the new settings replace it
            // rather than sitting beside it.
            wifiManager.removeNetwork(existingNetworkId.intValue());
            wifiManager.saveConfiguration();
        }
        int networkId = wifiManager.addNetwork(wifiConfiguration);
        // A negative id means the network was not added, and the result is false.
        if (networkId < 0) {
            return false;
        }
        // Passing true asks the system to connect to this network and disable the others. A
        // refusal returns false.
        if (!wifiManager.enableNetwork(networkId, true)) {
            return false;
        }
        wifiManager.saveConfiguration();
        return true;
    }
}
