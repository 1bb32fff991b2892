/*
 * Exercises future helpers built on Guava futures with a direct executor, so transforms and
 * callbacks run inline on the thread that completes the input, and results can be asserted
 * straight away. The tests cover mapping, recovery filtered by exception type, timeouts, reading
 * finished futures, and success and failure callbacks.
 */
package app.codec;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;

public class FutureUtilsTest {
    private final Executor direct = MoreExecutors.directExecutor();
    /**
     * An already-failed future whose cause is an IOException with the message gone; several tests
     * share it.
     */
    private final ListenableFuture<Object> failed = Futures.immediateFailedFuture(new IOException("gone"));

    @Test
    public void transformsRunOnceTheInputIsDone() throws Exception {
        SettableFuture<Object> input = SettableFuture.create();
        ListenableFuture plusOne = FutureUtils.transformFutureWith(input, n -> (Integer) n + 1, direct);
        // Unlike transformFutureWith, this function returns a future, which wrapNullable builds
        // from the plain value.
        ListenableFuture times10 = FutureUtils.transformFutureWithTask(input, n -> FutureUtils.wrapNullable((Integer) n * 10), direct);
        // Nothing has run before the input is set.
        assertFalse(plusOne.isDone());
        // Setting 4 runs both transforms inline: 4 + 1 gives 5 and 4 * 10 gives 40.
        input.set(4);
        assertEquals(5, plusOne.get());
        assertEquals(40, times10.get());
        assertEquals(7, FutureUtils.executeAsync(() -> FutureUtils.wrapNullable(7), direct).get());
    }

    @Test
    public void onlyFailuresOfTheGivenTypeAreRecovered() throws Exception {
        // The IOException matches the given type, so the recovery function's result, the
        // exception's message, becomes the value.
        assertEquals("gone", FutureUtils.transformFuture(failed, IOException.class, e -> ((Exception) e).getMessage(), direct).get());
        // Exception is a supertype of IOException, so it matches too; this recovery returns a
        // future instead of a plain value.
        assertEquals("async", FutureUtils.transformFutureWithCallback(failed, Exception.class, e -> FutureUtils.wrapNullable("async"), direct).get());
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> FutureUtils.transformFuture(failed, IllegalStateException.class, x -> "no", direct).get());
        // IllegalStateException does not match, so the original IOException passes through
        // unchanged as the cause.
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void anInputNotDoneInTimeFailsAndIsCancelled() throws Exception {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        try {
            ListenableFuture<Object> done = Futures.immediateFuture("x");
            // A future that is already done comes back as the same instance.
            assertSame(done, FutureUtils.withTimeout(done, 1, TimeUnit.MILLISECONDS, timer));
            SettableFuture<Object> quick = SettableFuture.create(), slow = SettableFuture.create();
            ListenableFuture limited = FutureUtils.withTimeout(quick, 1, TimeUnit.MINUTES, timer);
            quick.set("y");
            // The input completes before the one-minute limit, so its value passes straight
            // through.
            assertEquals("y", limited.get());
            ExecutionException e = assertThrows(ExecutionException.class,
                    () -> FutureUtils.withTimeout(slow, 10, TimeUnit.MILLISECONDS, timer).get());
            // After 10 ms with no value, the result fails with a TimeoutException as its cause.
            assertTrue(e.getCause() instanceof TimeoutException);
            // The timeout also cancels the input, so slow itself now throws CancellationException.
            assertThrows(CancellationException.class, slow::get);
        } finally {
            timer.shutdownNow();
        }
    }

    @Test
    public void resultsAreReadOnlyFromDoneFutures() throws Exception {
        // getDone throws on a pending future instead of blocking, and its message starts with a
        // fixed prefix.
        assertTrue(assertThrows(IllegalStateException.class, () -> FutureUtils.getDone(SettableFuture.create()))
                .getMessage().startsWith("Future was expected to be done: "));
        assertEquals("x", FutureUtils.getDone(Futures.immediateFuture("x")));
        // getUnchecked wraps a checked failure in UncheckedExecutionException, and the next line
        // shows that it wraps an Error in ExecutionError.
        assertTrue(assertThrows(UncheckedExecutionException.class, () -> FutureUtils.getUnchecked(failed)).getCause() instanceof IOException);
        assertThrows(ExecutionError.class, () -> FutureUtils.getUnchecked(Futures.immediateFailedFuture(new AssertionError())));
    }

    @Test
    public void theCallbackHearsSuccessOrFailure() {
        List<Object> heard = new ArrayList<>();
        FutureCallback callback = new FutureCallback() {
            public void onSuccess(Object result) { heard.add(result); }
            public void onFailure(Throwable t) { heard.add(t.getMessage()); }
        };
        FutureUtils.addCallbackOn(Futures.immediateFuture("ok"), callback, direct);
        FutureUtils.addCallbackOn(failed, callback, direct);
        // With the direct executor each callback fires before addCallbackOn returns; a failure is
        // recorded through its message.
        assertEquals(List.of("ok", "gone"), heard);
        // A null callback is rejected even though the future has already failed.
        assertThrows(NullPointerException.class, () -> FutureUtils.addCallbackOn(failed, null, direct));
    }
}
