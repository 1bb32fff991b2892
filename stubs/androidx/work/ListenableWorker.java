package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Stand-in for WorkManager's ListenableWorker: a work's id, its foreground info and whether it runs
 * in the foreground.
 */
public abstract class ListenableWorker {
    private final UUID id;
    private volatile boolean runInForeground;

    public ListenableWorker(UUID id) {
        this.id = id;
    }

    public final UUID getId() {
        return id;
    }

    /**
     * Abstract in this stub; WorkManager's default returns a future failed with
     * IllegalStateException.
     */
    public abstract ListenableFuture<ForegroundInfo> getForegroundInfoAsync();

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }
}
