package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the ads SDK's copy of Tink's AesCtrHmacAeadProtoSerialization: toVariant gives
 * the variant of an output prefix type, toHashType the name of a HashType proto number.
 */
public final class AesCtrHmacAeadProtoSerialization {
    public static g71 a;

    private static final String[] HASHES = {null, "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static Variant toVariant(int outputPrefixType) throws GeneralSecurityException {
        return AesEaxProtoSerialization.toVariant(outputPrefixType);
    }

    /**
     * Returns a name String, where Tink returns a HashType object.
     */
    public static String toHashType(int hash) throws GeneralSecurityException {
        if (hash < 1 || hash >= HASHES.length) {
            throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
        return HASHES[hash];
    }
}
