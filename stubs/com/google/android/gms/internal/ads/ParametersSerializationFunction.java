package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's ParametersSerializer.ParametersSerializationFunction.
 */
public interface ParametersSerializationFunction {
    ProtoParametersSerialization serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
