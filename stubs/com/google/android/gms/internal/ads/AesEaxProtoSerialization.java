package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxProtoSerialization: the variant of an output
 * prefix type, the reverse of what ServiceRegistry's serializer writes.
 */
public final class AesEaxProtoSerialization {
    public static g71 a;

    public static Variant a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return Variant.b;
            case 5:
                return Variant.c;
            case 4:
                return Variant.d;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
