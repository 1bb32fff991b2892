package app.worker;

/**
 * Stand-in for WorkManager's WorkTimer.TimeLimitExceededListener; commands.DelayMetHandler implements it.
 */
public interface TimeLimitListener {
}
