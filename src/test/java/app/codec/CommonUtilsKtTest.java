/*
 * Pins down several helpers: array printing, UTF-8 byte counting, integer ranges and coercion, and
 * merging coroutine contexts with exception dispatch. The last test replaces the current thread's
 * uncaught-exception handler and restores it in finally, so other tests on the same thread are
 * unaffected.
 */
package app.codec;

import static org.junit.Assert.*;

import arrays.LongArrayWrapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsKtTest {
    @Test
    public void arraysPrintByContentsAndASelfReferenceOnce() {
        // pair appears twice to show that a repeated but non-cyclic array prints in full each
        // time; only self, which contains itself, is cut short.
        Object[] pair = {1, "x"}, self = new Object[1];
        self[0] = self;
        StringBuilder out = new StringBuilder();
        CommonUtilsKt.appendArrayContents(new Object[] {pair, pair, new int[] {1, 2},
                new LongArrayWrapper(new long[] {-1}), null, self}, out, new ArrayList());
        // The long -1 prints as 18446744073709551615, which is 2^64 - 1, so the LongArrayWrapper's
        // elements print as unsigned values; a null element prints as null, and the self-reference
        // prints as [...] inside its own brackets.
        assertEquals("[[1, x], [1, x], [1, 2], [18446744073709551615], null, [[...]]]", out.toString());
    }

    @Test
    public void utf8SizeCountsEncodedBytes() {
        // a takes 1 byte, é takes 2 and € takes 3, for a total of 6.
        assertEquals(6, CommonUtilsKt.utf8Size("aé€"));
        // A valid surrogate pair counts as one 4-byte code point, not as two 3-byte halves.
        assertEquals(4, CommonUtilsKt.utf8Size("\uD83D\uDE00"));
        // A lone high surrogate counts as 1 byte and x as 1 more, giving 2.
        assertEquals(2, CommonUtilsKt.utf8Size("\uD83Dx"));
        assertThrows(NullPointerException.class, () -> CommonUtilsKt.utf8Size(null));
    }

    @Test
    public void rangesAndCoercion() {
        // until excludes its end: 2 until 5 gives 2..4.
        assertEquals(new IntRange(2, 4), CommonUtilsKt.until(2, 5));
        // An end of Integer.MIN_VALUE yields an empty range instead of wrapping round when 1 is
        // subtracted.
        assertTrue(CommonUtilsKt.until(0, Integer.MIN_VALUE).isEmpty());
        // Stepping by 3 from 1 gives 1, 4 and 7, so the last element reported is 7, because 10
        // would pass 9.
        assertEquals("1..7 step 3", CommonUtilsKt.stepOf(new IntRange(1, 9), 3).toString());
        assertThrows(IllegalArgumentException.class, () -> CommonUtilsKt.stepOf(new IntRange(1, 9), 0));
        assertEquals(1f, CommonUtilsKt.coerceInFloat(1.5f, 0f, 1f), 0f);
        assertEquals(0, CommonUtilsKt.coerceInInt(-4, 0, 10));
        // A minimum greater than the maximum throws instead of picking one of the bounds.
        assertThrows(IllegalArgumentException.class, () -> CommonUtilsKt.coerceInInt(3, 5, 2));
    }

    @Test
    public void contextsAddUpAndExceptionsReachTheirHandler() {
        List<Throwable> handled = new ArrayList<>(), uncaught = new ArrayList<>();
        CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            handled.add(e);
            return Unit.INSTANCE;
        });
        CoroutineContext context = CommonUtilsKt.plusContext(new CoroutineName("a"), handler);
        assertSame(handler, context.get(CoroutineExceptionHandler.Key));
        // Adding the empty context returns the same instance.
        assertSame(context, CommonUtilsKt.plusContext(context, EmptyCoroutineContext.INSTANCE));
        // A second element with the same key replaces the first, so name b wins over a.
        assertEquals("b", CommonUtilsKt.plusContext(context, new CoroutineName("b")).get(CoroutineName.Key).getName());

        Thread thread = Thread.currentThread();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            Exception failure = new Exception("x");
            IllegalStateException broken = new IllegalStateException();
            // When the context holds a handler, the exception goes only to that handler; when it
            // holds none, the exception goes to the current thread's uncaught handler.
            CommonUtilsKt.handleCoroutineException(context, failure);
            assertEquals(List.of(failure), handled);
            CommonUtilsKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
            assertEquals(List.of(failure), uncaught);
            // A handler that throws: its failure reaches the thread, carrying the original.
            CommonUtilsKt.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
                throw broken;
            }), failure);
            // The thread receives a wrapper, not broken itself: the wrapper's cause is the
            // handler's exception, and the original failure is attached as suppressed.
            assertSame(broken, uncaught.get(1).getCause());
            assertSame(failure, uncaught.get(1).getSuppressed()[0]);
        } finally {
            // Restoring null here stops later uncaught exceptions from being collected into this
            // test's list.
            thread.setUncaughtExceptionHandler(null);
        }
    }
}
