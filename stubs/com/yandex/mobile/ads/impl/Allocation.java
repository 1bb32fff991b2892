package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Allocation: a chunk of data at an offset.
 */
public final class Allocation {
    public final byte[] a;
    public final int b;

    public Allocation(byte[] data, int offset) {
        a = data;
        b = offset;
    }
}
