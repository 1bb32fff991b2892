package androidx.work.impl;

import com.google.android.gms.internal.ads.rr;

/**
 * Stand-in for WorkManager's WorkDatabase, in memory, with its WorkSpecDao.
 */
public class WorkDatabase {
    private final rr workSpecDao = new rr();

    public rr workSpecDao() {
        return workSpecDao;
    }
}
