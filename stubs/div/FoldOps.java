package div;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the fold step of Kotlin's CoroutineContext.plus: adds one element to the context
 * built so far.
 */
public final class FoldOps {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> FOLD =
            CoroutineContext::plus;
}
