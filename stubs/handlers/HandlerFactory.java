package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.core's HandlerCompat.createAsync.
 */
public final class HandlerFactory {
    /**
     * This needs API 28, whereas HandlerCompat falls back on older levels.
     */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
