package tasks;

/**
 * Stand-in for Play services' TaskExecutors: main is MAIN_THREAD.
 */
public final class MainExecutors {
    public static final ResultExecutor main = new ResultExecutor();
}
