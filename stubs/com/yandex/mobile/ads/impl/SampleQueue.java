package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's SampleQueue, with its SampleExtrasHolder:
 * a sample's size, offset and crypto data.
 */
public final class SampleQueue {
    public static final class SampleExtrasHolder {
        public int a;
        public long b;
        public TrackOutput.CryptoData c;
    }
}
