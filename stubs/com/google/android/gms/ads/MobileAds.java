// Stand-in for Google Mobile Ads' MobileAds: initialization completes on the main looper; the request
// configuration is kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /**
     * Gives null until setRequestConfiguration runs, unlike the SDK, which returns a default
     * configuration.
     */
    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
