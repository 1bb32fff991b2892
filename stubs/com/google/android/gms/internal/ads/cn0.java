package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's ExtractorsFactory.
 */
public interface cn0 {
    o_2[] n(Uri uri, Map responseHeaders);
}
