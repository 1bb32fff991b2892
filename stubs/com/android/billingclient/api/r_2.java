package com.android.billingclient.api;

import android.util.Log;

/**
 * Stand-in for Play services' GmsLogger, ML Kit's logger, which R8 put under this name: a() tells
 * whether the tag logs at a level, b() puts the prefix before a message.
 */
public final class r_2 {
    private final String tag;
    private final String prefix;

    public r_2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean a(int level) {
        return Log.isLoggable(tag, level);
    }

    public String b(String message) {
        return prefix + message;
    }
}
