package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal value whose b() gives its inner value.
 */
public interface k2_2 {
    Object b();
}
