package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Allocation (R8 name): a chunk of data at an offset.
 */
public final class g9_2 {
    public final byte[] a;
    public final int b;

    public g9_2(byte[] data, int offset) {
        a = data;
        b = offset;
    }
}
