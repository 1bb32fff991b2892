package jobs;

/**
 * Stand-in for kotlinx.coroutines' JobSupport: addFinishListener is invokeOnCompletion.
 */
public interface WorkState extends Work {
    Registration addFinishListener(boolean onCancelling, boolean immediately, FinishListener listener);
}
