package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's ParametersParser function.
 */
public interface j71 {
    KeyParameters k(p71 serialization) throws GeneralSecurityException;
}
