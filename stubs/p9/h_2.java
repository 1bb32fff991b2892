package p9;

/**
 * Kotlin's CoroutineContext under its R8 name: e is get(key).
 */
public interface h_2 {
    Object e(Object key);
}
