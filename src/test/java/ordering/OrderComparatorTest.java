/*
 * Checks the two shared comparator singletons: natural and reverse ordering of Comparable values,
 * that reversed() swaps one singleton for the other, how ties pass on to chained comparisons, and
 * what null or non-Comparable input throws.
 */
package ordering;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OrderComparatorTest {
    @Test
    public void naturalAndReverseOrderAreEachOthersReverse() {
        List<Object> values = new ArrayList<>(List.of("b", "c", "a"));
        values.sort(NaturalOrderComparator.instance);
        assertEquals(List.of("a", "b", "c"), values);
        values.sort(ReverseOrderComparator.instance);
        assertEquals(List.of("c", "b", "a"), values);
        assertSame(ReverseOrderComparator.instance, NaturalOrderComparator.instance.reversed());
        assertSame(NaturalOrderComparator.instance, ReverseOrderComparator.instance.reversed());
    }

    @Test
    public void tiesGoToTheNextComparison() {
        // Equal by compareTo, with scales 1 and 2.
        BigDecimal one = new BigDecimal("1.0"), same = new BigDecimal("1.00");
        // Scales 1 and 2 break the tie, so the natural chain yields a negative result.
        assertTrue(NaturalOrderComparator.instance.thenComparingInt(d -> ((BigDecimal) d).scale()).compare(one, same) < 0);
        // Here the scale key is also compared in reverse, so 1 against 2 comes out positive.
        assertTrue(ReverseOrderComparator.instance.thenComparing(d -> ((BigDecimal) d).scale(), ReverseOrderComparator.instance).compare(one, same) > 0);
    }

    @Test
    public void nullAndNonComparableValuesAreRejected() {
        assertThrows(NullPointerException.class, () -> NaturalOrderComparator.instance.compare(null, 1));
        assertThrows(ClassCastException.class, () -> NaturalOrderComparator.instance.compare(new Object(), 1));
    }
}
