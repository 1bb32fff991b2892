package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxProtoSerialization: toVariant gives the
 * variant of an output prefix type, the reverse of what ServiceRegistry's serializer writes.
 */
public final class AesEaxProtoSerialization {
    public static g71 a;

    public static Variant toVariant(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return Variant.TINK;
            case 5:
                return Variant.CRUNCHY;
            case 4:
                return Variant.NO_PREFIX;
            // Type 3 (LEGACY in KeyTemplate's numbering) throws here; Tink maps LEGACY to CRUNCHY.
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
