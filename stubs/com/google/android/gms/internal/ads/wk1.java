package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK listener type.
 */
public class wk1 {
}
