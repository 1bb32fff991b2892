package app.codec;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Guava's Uninterruptibles.getUninterruptibly under an invented name.
 */
public final class FutureResults {
    public static Object getResult(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
