package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

/**
 * Stand-in for Play ads' copy of Tink's TinkFipsUtil: useOnlyFips() tells whether only FIPS
 * algorithms may be used, which a build without the FIPS module never requires; logger is its logger.
 */
public final class TinkFipsUtil {
    public static final Logger logger = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");

    /**
     * Always false here; Tink's turns true once FIPS-only mode is set.
     */
    public static boolean useOnlyFips() {
        return false;
    }
}
