package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's Extractor.
 */
public interface Extractor {
}
