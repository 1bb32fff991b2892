package r9;

/**
 * Kotlin's CoroutineStackFrame under its R8 name: a is the caller frame.
 */
public interface d_2 extends p9.d_2 {
    d_2 a();
}
