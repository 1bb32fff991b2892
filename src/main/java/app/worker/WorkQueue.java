/*
 * Posts runnables to a Handler bound to the main looper, so they run on the UI thread one after
 * another in the order posted.
 */
package app.worker;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's main-thread poster: background tasks hand their UI steps to post.
 */
public class WorkQueue {
    public final int kind;
    /**
     * Bound to the main looper explicitly, so a WorkQueue can be created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WorkQueue(int kind, int flags) {
        this.kind = kind;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
