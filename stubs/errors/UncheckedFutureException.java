package errors;

import com.google.common.util.concurrent.UncheckedExecutionException;

/**
 * Guava's UncheckedExecutionException under an invented name.
 */
public class UncheckedFutureException extends UncheckedExecutionException {
    public UncheckedFutureException(Throwable cause) {
        super(cause);
    }
}
