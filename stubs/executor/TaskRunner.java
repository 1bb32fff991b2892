package executor;

/**
 * Stand-in for WorkManager's TaskExecutor; androidx.appcompat.app.c_2 implements it.
 */
public interface TaskRunner {
}
