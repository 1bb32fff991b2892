package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the ads SDK's copy of Tink's AesCtrHmacAeadProtoSerialization: the variant of an
 * output prefix type, and the name of a HashType proto number.
 */
public final class AesCtrHmacAeadProtoSerialization {
    public static g71 a;

    private static final String[] HASHES = {null, "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static Variant a(int outputPrefixType) throws GeneralSecurityException {
        return AesEaxProtoSerialization.a(outputPrefixType);
    }

    public static String b(int hash) throws GeneralSecurityException {
        if (hash < 1 || hash >= HASHES.length) {
            throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
        return HASHES[hash];
    }
}
