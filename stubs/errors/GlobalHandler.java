package errors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/**
 * Stand-in for kotlinx.coroutines' last-resort handling of a coroutine exception: hands it to
 * kotlinx, which passes it to the current thread's uncaught-exception handler.
 */
public final class GlobalHandler {
    public static void handleUncaughtException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
