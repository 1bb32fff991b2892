package foreground;

import androidx.work.i_2;

/**
 * Stand-in for WorkManager's ForegroundProcessor: moves a work into the foreground.
 */
public interface ForegroundTracker {
    void startForeground(String workSpecId, i_2 foregroundInfo);
}
