package tasks;

/**
 * Stand-in for a completed Play Tasks Task (Tasks.forResult) holding its result.
 */
public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }
}
