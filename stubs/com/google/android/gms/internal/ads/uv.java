package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for an ExoPlayer class whose static counter v is read only to load the class.
 */
public final class uv {
    public static final AtomicInteger v = new AtomicInteger();
}
