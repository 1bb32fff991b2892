package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import core.CryptoKey;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyParser.KeyParsingFunction.
 */
public interface KeyParsingFunction {
    CryptoKey parseKey(Serialization serialization) throws GeneralSecurityException;
}
