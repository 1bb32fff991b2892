package androidx.activity;

/**
 * Stand-in for R8's merged string and check helpers under this name.
 */
public final class e_2 {
    public static StringBuilder m(String text, int value) {
        return new StringBuilder(text).append(value);
    }

    public static String y(String first, String second) {
        return first + second;
    }

    /** R8's cast to a class that has no instances: null passes, anything else throws. */
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
