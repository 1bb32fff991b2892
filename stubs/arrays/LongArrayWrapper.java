package arrays;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's ULongArray box: the long values read as unsigned numbers.
 */
public final class LongArrayWrapper extends AbstractList<String> {
    public final long[] values;

    public LongArrayWrapper(long[] values) {
        this.values = values;
    }

    /**
     * get gives a decimal String here, while Kotlin's ULongArray get gives a ULong.
     */
    @Override
    public String get(int index) {
        return Long.toUnsignedString(values[index]);
    }

    @Override
    public int size() {
        return values.length;
    }
}
