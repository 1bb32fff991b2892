package com.google.android.gms.internal.ads;

import core.CryptoKey;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKey.
 */
public final class AesEaxKey extends CryptoKey {
    public final AesEaxParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    /**
     * Unlike Tink's builder, checks nothing about idRequirement against the variant.
     */
    AesEaxKey(AesEaxParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
