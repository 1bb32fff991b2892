package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's MediaCodecInfo; a is the codec's name.
 */
public final class wn1 {
    public final String a;

    public wn1(String name) {
        a = name;
    }
}
