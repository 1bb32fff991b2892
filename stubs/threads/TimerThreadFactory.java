package threads;

import app.worker.WorkTimer;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for WorkManager's WorkTimer thread factory: names its threads WorkManager-WorkTimer-thread-N.
 */
public final class TimerThreadFactory implements ThreadFactory {
    private int threadsCreated;

    public TimerThreadFactory(WorkTimer timer) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadsCreated++);
        return thread;
    }
}
