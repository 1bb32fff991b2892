package j$.util;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Stand-in for the desugar runtime's Comparator default methods: java.util.Comparator's, applied
 * to the given comparator's compare.
 */
public final class Comparator$_CC {
    public static Comparator $default$thenComparing(Comparator first, Comparator other) {
        return plain(first).thenComparing(other);
    }

    public static Comparator $default$thenComparing(Comparator first, Function key) {
        return plain(first).thenComparing(key);
    }

    public static Comparator $default$thenComparing(Comparator first, Function key, Comparator keyOrder) {
        return plain(first).thenComparing(key, keyOrder);
    }

    public static Comparator $default$thenComparingDouble(Comparator first, ToDoubleFunction key) {
        return plain(first).thenComparingDouble(key);
    }

    public static Comparator $default$thenComparingInt(Comparator first, ToIntFunction key) {
        return plain(first).thenComparingInt(key);
    }

    public static Comparator $default$thenComparingLong(Comparator first, ToLongFunction key) {
        return plain(first).thenComparingLong(key);
    }

    // A lambda keeps the JDK's defaults even when first overrides them with calls back to here.
    private static Comparator<Object> plain(Comparator first) {
        return first::compare;
    }
}
