package androidx.activity;

/**
 * R8's cast-check helper under another name: the same as e_2.w.
 */
public final class ObjectChecks {
    public static void verify(Object value) {
        e_2.w(value);
    }
}
