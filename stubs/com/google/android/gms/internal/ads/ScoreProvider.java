package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider (getScore gives a codec's score).
 */
public interface ScoreProvider {
    int getScore(Object codecInfo);
}
