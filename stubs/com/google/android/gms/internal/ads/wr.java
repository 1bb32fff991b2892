package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider (a codec's score).
 */
public interface wr {
    int zza_4(Object codecInfo);
}
