package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent.
 */
public interface s_2 {
    void e(Object listener, c2_2 flags);
}
