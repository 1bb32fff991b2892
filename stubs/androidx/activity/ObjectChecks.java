package androidx.activity;

/**
 * Stand-in for R8's cast-check helper.
 */
public final class ObjectChecks {
    /** R8's cast to a class that has no instances: null passes, anything else throws. */
    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
