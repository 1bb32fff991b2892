package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's ParsableByteArray: a big-endian
 * reader over a byte array up to a limit.
 */
public final class ParsableByteArray {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    public void c(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public byte[] c() {
        return data;
    }

    public void e(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public int z() {
        return (data[position++] & 0xFF) << 8 | data[position++] & 0xFF;
    }

    public int x() {
        int value = z() << 16 | z();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public void a(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
