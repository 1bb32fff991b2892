package j$.util;

import java.time.Instant;
import java.util.Date;

/**
 * Stand-in for the core-library-desugaring helper of Date#toInstant.
 */
public final class DesugarDate {
    public static Instant toInstant(Date date) {
        return date.toInstant();
    }
}
