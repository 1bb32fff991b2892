package androidx.fragment.app;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * R8 merged kotlinx.coroutines' CoroutineExceptionHandler key into this class as w.
 */
public final class m0_2 {
    public static final CoroutineExceptionHandler.Key w = CoroutineExceptionHandler.Key;
}
