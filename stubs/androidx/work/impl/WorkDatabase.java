package androidx.work.impl;

import com.google.android.gms.internal.ads.WorkSpecDao;

/**
 * Stand-in for WorkManager's WorkDatabase, in memory, with its WorkSpecDao.
 */
public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
