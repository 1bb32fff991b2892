package executor;

/**
 * Stand-in for WorkManager's TaskExecutor; androidx.appcompat.app.WorkManagerTaskExecutor implements it.
 */
public interface TaskRunner {
}
