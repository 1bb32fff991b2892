package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Stand-in for ML Kit's detector base class: f is its shared logger.
 */
public class MobileVisionBase {
    public static final GmsLogger f = new GmsLogger("MobileVisionBase", "");
}
