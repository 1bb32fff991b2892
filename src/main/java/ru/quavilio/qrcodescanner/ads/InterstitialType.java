package ru.quavilio.qrcodescanner.ads;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int codes. NONE means no interstitial is pending.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface InterstitialType {
    int CLOSE_SCAN_RESULT = 0;   // closing the scan result
    int CLOSE_ONBOARDING = 1;   // closing onboarding screen
    int NONE = -1;
}
