package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WorkManager's WorkSpecDao, which R8 put in this package: the ids of the work specs
 * that are not finished.
 */
public final class WorkSpecDao {
    public final Set<String> running = ConcurrentHashMap.newKeySet();
}
