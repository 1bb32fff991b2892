package com.google.android.gms.internal.ads;

/**
 * Stand-in for the APK signature verifier's SignatureNotFoundException.
 */
public class i4_2 extends Exception {
    public i4_2(String message, Throwable cause) {
        super(message, cause);
    }
}
