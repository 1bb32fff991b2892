package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Play-ads mode that FutureUtils.selectMode picks (R8 name).
 */
public final class mt {
}
