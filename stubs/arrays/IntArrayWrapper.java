package arrays;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's UIntArray box: the int values read as unsigned numbers.
 */
public final class IntArrayWrapper extends AbstractList<Long> {
    public final int[] values;

    public IntArrayWrapper(int[] values) {
        this.values = values;
    }

    /**
     * get gives a Long here, while Kotlin's UIntArray get gives a UInt.
     */
    @Override
    public Long get(int index) {
        return Integer.toUnsignedLong(values[index]);
    }

    @Override
    public int size() {
        return values.length;
    }
}
