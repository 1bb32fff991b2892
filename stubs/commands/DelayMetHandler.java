package commands;

import androidx.work.Logger;

import app.worker.TimeLimitListener;

/**
 * Stand-in for WorkManager's DelayMetHandler: when a work's time limit passes, it runs the stop-work
 * command it was given.
 */
public final class DelayMetHandler implements TimeLimitListener {
    public static final String TAG = Logger.tagWithPrefix("DelayMetHandler");
    private final Runnable stopWork;

    public DelayMetHandler(Runnable stopWork) {
        this.stopWork = stopWork;
    }

    public void onTimeLimitExceeded() {
        stopWork.run();
    }
}
