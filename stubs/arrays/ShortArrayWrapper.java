package arrays;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's UShortArray box: the short values read as unsigned numbers.
 */
public final class ShortArrayWrapper extends AbstractList<Integer> {
    public final short[] values;

    public ShortArrayWrapper(short[] values) {
        this.values = values;
    }

    /**
     * get gives an Integer here, while Kotlin's UShortArray get gives a UShort.
     */
    @Override
    public Integer get(int index) {
        return Short.toUnsignedInt(values[index]);
    }

    @Override
    public int size() {
        return values.length;
    }
}
