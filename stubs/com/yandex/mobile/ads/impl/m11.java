package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's SampleQueue (R8 name); a_2 is its
 * SampleExtrasHolder: a sample's size, offset and crypto data.
 */
public final class m11 {
    public static final class a_2 {
        public int a;
        public long b;
        public x91.a_2 c;
    }
}
