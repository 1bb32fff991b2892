/*
 * A static wrapper that sets a network specifier on a request builder; callers must reach it only
 * on a platform level that has this method.
 */
package com.yandex.mobile.ads.impl;

import android.net.NetworkRequest;
import android.net.NetworkSpecifier;

/**
 * R8 merged the app's API 29 network-request call into this class.
 */
public final class NetworkRequestApi {
    public static void setNetworkSpecifier(NetworkRequest.Builder builder, NetworkSpecifier specifier) {
        builder.setNetworkSpecifier(specifier);
    }
}
