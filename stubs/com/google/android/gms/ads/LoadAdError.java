// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The SDK's ERROR_CODE_NO_FILL: the request succeeded but no ad was available. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
