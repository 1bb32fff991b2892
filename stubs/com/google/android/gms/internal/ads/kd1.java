package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Stand-in for the ads SDK's copy of protobuf's InvalidProtocolBufferException.
 */
public class kd1 extends IOException {
    public kd1(Throwable cause) {
        super(cause);
    }
}
