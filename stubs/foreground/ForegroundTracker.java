package foreground;

import androidx.work.ForegroundInfo;

/**
 * Stand-in for WorkManager's ForegroundProcessor: moves a work into the foreground.
 */
public interface ForegroundTracker {
    void startForeground(String workSpecId, ForegroundInfo foregroundInfo);
}
