package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Play-services-ads class that R8 merged from several lambdas (lc0); the int picks
 * the lambda, and nothing here calls one.
 */
public final class lc0 {
    public lc0(int kind) {
    }
}
