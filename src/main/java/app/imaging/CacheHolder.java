/*
 * Declares a public UNSET constant, set to zero when the class loads.
 */
package app.imaging;

import java.util.HashMap;

public abstract class CacheHolder {
    public static final int UNSET;

    static {
        UNSET = 0;
        new HashMap<>();
    }
}
