package util;

import com.google.common.base.Preconditions;

/**
 * Stand-in for androidx.core's Preconditions.checkState(boolean, String), message first.
 */
public final class ViewBinder {
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
