package androidx.work;

/**
 * Stand-in for WorkManager's ForegroundUpdater.
 */
public interface j_2 {
}
