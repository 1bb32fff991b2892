package cameraimpl;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraXExecutors: mainThread posts to the main looper.
 */
public final class MainExecutors {
    public static Executor mainThread() {
        return tasks.MainExecutors.main;
    }
}
