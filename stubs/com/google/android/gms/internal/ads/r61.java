package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

/**
 * Stand-in for Play ads' copy of Tink's TinkFipsUtil (R8 name): a() tells whether only FIPS
 * algorithms may be used, which a build without the FIPS module never requires; a is its logger.
 */
public final class r61 {
    public static final Logger a = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");

    public static boolean a() {
        return false;
    }
}
