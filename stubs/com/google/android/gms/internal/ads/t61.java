package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's ParametersSerializer function.
 */
public interface t61 {
    p71 i(KeyParameters parameters) throws GeneralSecurityException;
}
