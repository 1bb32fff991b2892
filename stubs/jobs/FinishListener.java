package jobs;

/**
 * Stand-in for kotlinx.coroutines' completion handler.
 */
public interface FinishListener {
    void invoke(Throwable cause);
}
