/*
 * Decodes ZigZag-encoded ints and longs to signed values; for example, 3 becomes -2.
 */
package app.codec;

public abstract class ZigZag {
    public static int decodeInt(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    public static long decodeLong(long n) {
        return (-(1 & n)) ^ (n >>> 1);
    }
}
