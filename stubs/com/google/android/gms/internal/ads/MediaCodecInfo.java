package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's MediaCodecInfo; name is the codec's name.
 */
public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
