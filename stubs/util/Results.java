package util;

import tasks.PendingResult;

/**
 * Stand-in for Play Tasks' Tasks.forResult.
 */
public final class Results {
    public static PendingResult completed(Object result) {
        return new PendingResult(result);
    }
}
