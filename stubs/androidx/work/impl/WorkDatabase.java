package androidx.work.impl;

import com.google.android.gms.internal.ads.WorkSpecDao;

/**
 * Stand-in for WorkManager's WorkDatabase, in memory: n() is its WorkSpecDao.
 */
public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();

    public WorkSpecDao n() {
        return workSpecDao;
    }
}
