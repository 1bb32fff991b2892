package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil, whose static pattern a is read only to load the class.
 */
public final class MediaCodecUtil {
    public static Pattern a;
}
