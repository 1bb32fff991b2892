package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's TrackOutput (R8 name); a_2 is its CryptoData:
 * mode, key, encrypted and clear block counts.
 */
public interface x91 {
    final class a_2 {
        public int a;
        public byte[] b;
        public int c;
        public int d;
    }
}
