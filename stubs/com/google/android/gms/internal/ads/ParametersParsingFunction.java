package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's ParametersParser.ParametersParsingFunction.
 */
public interface ParametersParsingFunction {
    KeyParameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException;
}
