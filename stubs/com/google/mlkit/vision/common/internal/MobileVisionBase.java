package com.google.mlkit.vision.common.internal;

import com.android.billingclient.api.r_2;

/**
 * Stand-in for ML Kit's detector base class: f is its shared logger.
 */
public class MobileVisionBase {
    public static final r_2 f = new r_2("MobileVisionBase", "");
}
