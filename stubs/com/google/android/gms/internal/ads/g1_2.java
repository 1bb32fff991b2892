package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of ExoPlayer's extractors.
 */
public final class g1_2 implements Extractor {
}
