package androidx.activity;

/**
 * Stand-in for R8's check of a cast to a class it removed: only null passes.
 */
public final class ObjectChecks {
    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
