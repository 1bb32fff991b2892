package app.worker;

import androidx.work.impl.WorkDatabase;
import androidx.work.x_2;

import executor.TaskRunner;

/**
 * Stores the work database and task executor; this class adds no behaviour of its own.
 */
public final class WorkProgressUpdater implements x_2 {
    public static final String TAG = androidx.work.p_2.i("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskRunner taskExecutor) {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
