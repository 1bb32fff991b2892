package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import core.CryptoKey;

/**
 * Stand-in for the ads SDK's copy of Tink's
 * PrimitiveConstructor.PrimitiveConstructionFunction (key to primitive).
 */
public interface PrimitiveConstructionFunction {
    Object constructPrimitive(CryptoKey key) throws GeneralSecurityException;
}
