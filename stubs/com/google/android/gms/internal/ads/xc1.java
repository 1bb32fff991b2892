package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of protobuf-lite's GeneratedMessageLite.Builder; c is the
 * message being built.
 */
public class xc1 {
    public Object c;

    public xc1(Object message) {
        c = message;
    }

    /** copyOnWrite: c is not handed out before b(), so it is changed in place. */
    public void d() {
    }

    public Object b() {
        return c;
    }
}
