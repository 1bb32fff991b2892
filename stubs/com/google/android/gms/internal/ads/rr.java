package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WorkManager's WorkSpecDao, which R8 put under this name: the ids of the work specs
 * that are not finished.
 */
public final class rr {
    public final Set<String> running = ConcurrentHashMap.newKeySet();
}
