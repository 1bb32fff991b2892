/*
 * Thin static wrappers around WifiNetworkSpecifier.Builder. A caller gets a builder from
 * createBuilder and passes it to each setter, which changes that builder in place and returns
 * nothing; building the specifier is left to the caller.
 */
package compat;

import android.net.wifi.WifiNetworkSpecifier;

/**
 * The API 29 calls that build a Wi-Fi network specifier, kept out of the callers' class.
 */
public final class WifiSpecifierApi {
    public static WifiNetworkSpecifier.Builder createBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }

    public static void setSsid(WifiNetworkSpecifier.Builder builder, String ssid) {
        builder.setSsid(ssid);
    }

    public static void setPassphrase(WifiNetworkSpecifier.Builder builder, String passphrase) {
        builder.setWpa2Passphrase(passphrase);
    }

    public static void setHiddenSsid(WifiNetworkSpecifier.Builder builder, boolean hidden) {
        builder.setIsHiddenSsid(hidden);
    }
}
