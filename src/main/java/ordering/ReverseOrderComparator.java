/*
 * Singleton comparator that orders Comparable values descending by swapping the arguments to
 * compareTo, rejecting nulls through Kotlin's parameter checks. Its reversed returns the
 * NaturalOrderComparator instance, whose reversed returns this one, so no new objects are created.
 * It implements both java.util.Comparator and j$.util.Comparator, and the thenComparing variants
 * delegate to the Comparator$_CC defaults.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class ReverseOrderComparator implements Comparator, j$.util.Comparator {
    public static final ReverseOrderComparator instance = new ReverseOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The arguments are swapped: compare(3, 5) calls 5.compareTo(3), which is positive, so 5
        // sorts before 3.
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrderComparator.instance;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The composite comparator consults this descending order first and uses the extra key
        // only for ties.
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
