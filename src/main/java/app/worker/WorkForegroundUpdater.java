/*
 * Holds what a foreground update needs: the foreground tracker, the task executor whose task
 * thread runs updates, and the work spec DAO. ForegroundTask casts to this class and queues a
 * ForegroundUpdateTask on its executor.
 */
package app.worker;

import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.WorkSpecDao;

import executor.TaskRunner;

import foreground.ForegroundTracker;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundTracker foregroundProcessor;
    public final TaskRunner taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundTracker foregroundProcessor, TaskRunner taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once from the database at construction.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
