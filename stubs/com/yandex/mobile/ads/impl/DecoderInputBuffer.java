package com.yandex.mobile.ads.impl;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's DecoderInputBuffer: c is the sample
 * data, f the supplemental data, cryptoInfo the crypto info; flags carry the buffer flags.
 */
public final class DecoderInputBuffer {
    public final CryptoInfo cryptoInfo = new CryptoInfo();
    public ByteBuffer c;
    public ByteBuffer f;
    public int flags;

    public boolean i() {
        return (flags & 0x40000000) != 0;
    }

    public boolean d() {
        return (flags & 0x10000000) != 0;
    }

    /**
     * This always grows to a heap buffer, whereas ExoPlayer throws when buffer replacement is
     * disabled.
     */
    public void e(int length) {
        if (c == null) {
            c = ByteBuffer.allocate(length);
        } else if (c.remaining() < length) {
            ByteBuffer grown = ByteBuffer.allocate(c.position() + length);
            c.flip();
            c = grown.put(c);
        }
    }
}
