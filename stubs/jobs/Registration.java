package jobs;

/**
 * Stand-in for kotlinx.coroutines' DisposableHandle.
 */
public interface Registration {
    void dispose();
}
