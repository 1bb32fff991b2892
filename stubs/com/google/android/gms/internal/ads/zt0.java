package com.google.android.gms.internal.ads;

import android.os.Handler;

/**
 * Stand-in for ExoPlayer's SystemHandlerWrapper around a Handler.
 */
public final class zt0 {
    public final Handler handler;

    public zt0(Handler handler) {
        this.handler = handler;
    }
}
