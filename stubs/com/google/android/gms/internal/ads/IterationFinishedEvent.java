package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent.
 */
public interface IterationFinishedEvent {
    void invoke(Object listener, FlagSet flags);
}
