package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK object handed to an initialization hook.
 */
public class n30 {
}
