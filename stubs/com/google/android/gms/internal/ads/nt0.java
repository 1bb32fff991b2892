package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Play-services-ads class that R8 merged from several lambdas (nt0); the int picks
 * the lambda, and nothing here calls one.
 */
public final class nt0 {
    public nt0(int kind) {
    }
}
