package arrays;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's UByteArray box: the byte values read as unsigned numbers.
 */
public final class ByteArrayWrapper extends AbstractList<Integer> {
    public final byte[] values;

    public ByteArrayWrapper(byte[] values) {
        this.values = values;
    }

    /**
     * get gives an Integer here, while Kotlin's UByteArray get gives a UByte.
     */
    @Override
    public Integer get(int index) {
        return Byte.toUnsignedInt(values[index]);
    }

    @Override
    public int size() {
        return values.length;
    }
}
