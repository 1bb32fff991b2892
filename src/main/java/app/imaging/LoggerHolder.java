/*
 * Sets UNSET to zero and fetches a logger named after this class on load.
 */
package app.imaging;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int UNSET;

    static {
        UNSET = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
