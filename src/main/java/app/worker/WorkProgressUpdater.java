/*
 * Keeps the work database and task executor passed to the constructor as the state for its
 * ProgressUpdater role; construction does no work.
 */
package app.worker;

import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;

import executor.TaskRunner;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskRunner taskExecutor) {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
