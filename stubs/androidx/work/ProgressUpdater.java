package androidx.work;

/**
 * Stand-in for WorkManager's ProgressUpdater.
 */
public interface ProgressUpdater {
}
