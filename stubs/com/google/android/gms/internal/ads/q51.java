package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxProtoSerialization: the variant of an output
 * prefix type, the reverse of what ServiceRegistry's serializer writes.
 */
public final class q51 {
    public static g71 a;

    public static o51 a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return o51.b;
            case 5:
                return o51.c;
            case 4:
                return o51.d;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
