package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's ExtractorsFactory.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
