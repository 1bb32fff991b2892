package support;

import android.content.Context;

import androidx.work.ForegroundInfo;

import app.worker.WorkForegroundUpdater;

import futures.SettableResult;

import java.util.UUID;

/**
 * Stand-in for the task that WorkManager's setForegroundAsync posts (R8-merged; kind 1 only): a work
 * that is not finished goes into the foreground, then future completes.
 */
public final class ForegroundUpdateTask implements Runnable {
    private final WorkForegroundUpdater updater;
    private final SettableResult future;
    private final UUID id;
    private final ForegroundInfo foregroundInfo;

    public ForegroundUpdateTask(WorkForegroundUpdater updater, SettableResult future, UUID id, ForegroundInfo foregroundInfo, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
    }

    @Override
    public void run() {
        try {
            if (!future.isCancelled()) {
                String workSpecId = id.toString();
                if (!updater.workSpecDao.running.contains(workSpecId)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // After this, WorkManager also starts its foreground service with a notify intent
                // for the work. This stub ignores context and sends no intent.
                updater.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
            }
            future.set(null);
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
