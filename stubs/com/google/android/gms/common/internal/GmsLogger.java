package com.google.android.gms.common.internal;

import android.util.Log;

/**
 * Stand-in for Play services' GmsLogger, ML Kit's logger: isLoggable tells whether the tag logs
 * at a level, prefixed puts the prefix before a message.
 */
public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public String prefixed(String message) {
        return prefix + message;
    }
}
