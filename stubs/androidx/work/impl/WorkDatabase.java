package androidx.work.impl;

import com.google.android.gms.internal.ads.rr;

/**
 * Stand-in for WorkManager's WorkDatabase, in memory: n() is its WorkSpecDao.
 */
public class WorkDatabase {
    private final rr workSpecDao = new rr();

    public rr n() {
        return workSpecDao;
    }
}
