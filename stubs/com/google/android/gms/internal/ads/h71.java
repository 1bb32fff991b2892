package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import core.CryptoKey;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyParser function.
 */
public interface h71 {
    CryptoKey h(r71 serialization) throws GeneralSecurityException;
}
