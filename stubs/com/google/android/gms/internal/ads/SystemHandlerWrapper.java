package com.google.android.gms.internal.ads;

import android.os.Handler;

/**
 * Stand-in for ExoPlayer's SystemHandlerWrapper around a Handler.
 */
public final class SystemHandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
