package com.google.android.gms.internal.ads;

/**
 * Stand-in for the APK signature verifier's SignatureNotFoundException.
 */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
