package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's TrackOutput, with its CryptoData: mode,
 * key, encrypted and clear block counts.
 */
public interface TrackOutput {
    final class CryptoData {
        public int a;
        public byte[] b;
        public int c;
        public int d;
    }
}
