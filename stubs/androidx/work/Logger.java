package androidx.work;

import android.util.Log;

/**
 * Stand-in for WorkManager's Logger: get(), tagWithPrefix() and debug().
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }

    /**
     * Always logs here; WorkManager's default logger drops debug messages below its level, which
     * is INFO by default.
     */
    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
