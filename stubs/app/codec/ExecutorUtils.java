/*
 * Returns the direct executor unwrapped; any other executor gets a wrapper that forwards each
 * task.
 */
package app.codec;

import com.google.android.gms.internal.ads.w21;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Guava's MoreExecutors.rejectionPropagatingExecutor under an invented name: a task the executor
 * rejects fails the future instead.
 */
public final class ExecutorUtils {
    public static Executor wrapExecutor(Executor executor, w21 future) {
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(future);
        if (executor == MoreExecutors.directExecutor()) {
            return executor;
        }
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
