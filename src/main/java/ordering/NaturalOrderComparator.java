/*
 * Singleton comparator that orders Comparable values ascending by their own compareTo and rejects
 * null arguments through Kotlin's parameter checks. It pairs with ReverseOrderComparator: each
 * one's reversed returns the other's instance, so reversing twice gives back the same object.
 * Implementing both java.util.Comparator and j$.util.Comparator lets the instance be passed where
 * either type is expected, and the thenComparing variants delegate to the Comparator$_CC defaults.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {
    public static final NaturalOrderComparator instance = new NaturalOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Example: compare(3, 5) calls 3.compareTo(5), which is negative, so 3 sorts before 5.
        // Values that are not Comparable fail at the cast.
        return a.compareTo(b);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseOrderComparator.instance;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The composite comparator consults this ascending order first and uses the extra
        // comparator only for ties.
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
